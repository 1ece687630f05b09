// Stand-in for Play services' GoogleApi (compile-only: nothing in the app runs it), named by
// app/playservices/PendingTask.
package com.google.android.gms.common.api;

/**
 * An API handle; no member is called.
 */
public class GoogleApi<O> {
}
