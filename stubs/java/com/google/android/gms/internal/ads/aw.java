// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.aw (compile-only: nothing in
// the app runs it), named by app/ads/NoopProvider.
package com.google.android.gms.internal.ads;

/**
 * A source of T; no member is called.
 */
public class aw<T> {
}
