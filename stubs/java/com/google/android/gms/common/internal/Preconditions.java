// Stand-in for Play services' Preconditions (compile-only: nothing in the app runs it), named by
// app/playservices/LifecycleHost.
package com.google.android.gms.common.internal;

/**
 * Argument checks.
 */
public final class Preconditions {
    /**
     * Returns the reference, or throws NullPointerException with the message when it is null.
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
