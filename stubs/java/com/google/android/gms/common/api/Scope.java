// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/ClientCallbacks.
package com.google.android.gms.common.api;

/**
 * An OAuth scope; no member is called.
 */
public class Scope {
}
