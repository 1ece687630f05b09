// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.pk (compile-only: nothing in
// the app runs it), named by app/ads/RequestDispatcher.
package com.google.android.gms.internal.ads;

/**
 * A request that RequestDispatcher hands to its callback.
 */
public class pk {
    public Object j() {
        throw new UnsupportedOperationException();
    }
}
