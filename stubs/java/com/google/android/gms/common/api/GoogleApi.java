// Stand-in for the minified Play services class com.google.android.gms.common.api.b_2 (compile-only:
// nothing in the app runs it), named by app/playservices/PendingTask.
package com.google.android.gms.common.api;

/**
 * An API handle; no member is called.
 */
public class b_2<O> {
}
