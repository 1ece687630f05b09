// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.xu (compile-only: nothing in
// the app runs it), named by app/ads/TimeoutErrorMapper.
package com.google.android.gms.internal.ads;

import app.ads.AsyncResult;

/**
 * Builds results.
 */
public final class xu {
    /**
     * A result that failed with the given throwable.
     */
    public static AsyncResult c(Throwable throwable) {
        throw new UnsupportedOperationException();
    }
}
