// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.zzdym (compile-only: nothing
// in the app runs it), named by app/ads/TimeoutErrorMapper.
package com.google.android.gms.internal.ads;

/**
 * An ads error carrying an error code.
 */
public class zzdym extends Exception {
    public final int errorCode;

    public zzdym(int errorCode) {
        this.errorCode = errorCode;
    }
}
