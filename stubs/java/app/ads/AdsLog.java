// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/RequestDispatcher.
package app.ads;

import android.util.Log;

/**
 * The ads code's log.
 */
public final class AdsLog {
    public static void log(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
