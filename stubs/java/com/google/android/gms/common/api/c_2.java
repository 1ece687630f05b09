// Stand-in for the minified Play services class com.google.android.gms.common.api.c_2 (compile-only:
// nothing in the app runs it), named by app/playservices/ConnectionException.
package com.google.android.gms.common.api;

/**
 * An exception with no message; only the constructor is called.
 */
public class c_2 extends Exception {
}
