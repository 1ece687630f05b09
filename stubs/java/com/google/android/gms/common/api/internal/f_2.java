// Stand-in for the minified Play services class com.google.android.gms.common.api.internal.f_2 (compile-
// only: nothing in the app runs it), named by app/playservices/FeatureCall.
package com.google.android.gms.common.api.internal;

/**
 * An API client; no member is called.
 */
public class f_2<O> {
}
