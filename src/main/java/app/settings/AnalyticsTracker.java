/*
 * Lazily creates one shared tracker and forwards screen names to Firebase Analytics.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {

    public static AnalyticsTracker instance;
    public static FirebaseAnalytics analytics;

    /**
     * Stores the analytics instance in a static field, which setCurrentScreen reads.
     */
    public AnalyticsTracker(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * The context is used only on the call that creates the instance; later calls ignore it.
     */
    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker(context);
                }
            }
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        analytics.setCurrentScreen(activity, screenName, screenClassOverride);
    }
}
