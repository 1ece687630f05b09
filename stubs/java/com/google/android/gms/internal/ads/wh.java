// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.wh (compile-only: nothing in
// the app runs it), named by app/ads/AdWebViewClient.
package com.google.android.gms.internal.ads;

/**
 * An ad web view; no member is called.
 */
public class wh {
}
