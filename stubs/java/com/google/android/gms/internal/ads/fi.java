// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.fi (compile-only: nothing in
// the app runs it), named by app/ads/AdServiceApiFactory.
package com.google.android.gms.internal.ads;

/**
 * An ad service; no member is called.
 */
public class fi implements app.ads.AdServiceApi {
}
