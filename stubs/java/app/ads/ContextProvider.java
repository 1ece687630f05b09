// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/RequestQueueFactory.
package app.ads;

import android.content.Context;

/**
 * Provides the context.
 */
public class ContextProvider {
    public Context getContext() {
        throw new UnsupportedOperationException();
    }
}
