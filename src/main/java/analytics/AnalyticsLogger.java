package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's events to Firebase Analytics: the item id and what was done with it.
 */
public class AnalyticsLogger {
    public FirebaseAnalytics analytics;

    public AnalyticsLogger(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String itemId, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("content_type", action);
        analytics.logEvent("select_content", bundle);
    }
}
