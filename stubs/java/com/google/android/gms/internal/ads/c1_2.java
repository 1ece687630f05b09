// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.c1_2 (compile-only: nothing
// in the app runs it), named by app/ads/GeobFrame.
package com.google.android.gms.internal.ads;

import java.util.Objects;

/**
 * Small utilities.
 */
public final class c1_2 {
    /**
     * Returns the array unchanged.
     */
    public static byte[] I(byte[] value) {
        return value;
    }

    /**
     * Whether the two objects are equal, null-safe.
     */
    public static boolean H(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
