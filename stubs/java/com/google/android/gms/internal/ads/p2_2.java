// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.p2_2 (compile-only: nothing
// in the app runs it), named by app/ads/MediaPlayerControls.
package com.google.android.gms.internal.ads;

/**
 * A media source; no member is called.
 */
public class p2_2 {
}
