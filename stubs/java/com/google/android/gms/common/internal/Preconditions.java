// Stand-in for the minified Play services class com.google.android.gms.common.internal.i_2 (compile-only:
// nothing in the app runs it), named by app/playservices/LifecycleHost.
package com.google.android.gms.common.internal;

/**
 * Argument checks.
 */
public final class i_2 {
    /**
     * Returns the reference, or throws NullPointerException with the message when it is null.
     */
    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
