// Stand-in for the minified Play services class com.google.android.gms.tasks.c_2 (compile-only: nothing in
// the app runs it), named by app/playservices/RemoveOnCompleteListener.
package com.google.android.gms.tasks;

/**
 * A task as the compile-only internals see it; no member is called.
 */
public class c_2 {
}
