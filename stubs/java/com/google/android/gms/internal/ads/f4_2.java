// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.f4_2 (compile-only: nothing
// in the app runs it), named by app/ads/AdWebViewClient.
package com.google.android.gms.internal.ads;

/**
 * Web view settings; no member is called.
 */
public class f4_2 {
}
