// Stand-in for the minified Play services class com.google.android.gms.common.internal.f_2 (compile-only:
// nothing in the app runs it), named by app/playservices/ClientCallbacks.
package com.google.android.gms.common.internal;

/**
 * A service client; no member is called.
 */
public class f_2 {
}
