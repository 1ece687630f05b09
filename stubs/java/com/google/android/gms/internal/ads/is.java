// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.is (compile-only: nothing in
// the app runs it), named by app/ads/IndexedAdapter.
package com.google.android.gms.internal.ads;

/**
 * An indexed collection; no member is called.
 */
public class is {
}
