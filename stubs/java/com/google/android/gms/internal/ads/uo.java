// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.uo (compile-only: nothing in
// the app runs it), named by app/ads/ServiceComponent.
package com.google.android.gms.internal.ads;

/**
 * A loader type; no member is called.
 */
public class uo {
}
