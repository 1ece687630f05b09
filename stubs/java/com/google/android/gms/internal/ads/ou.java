// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.ou (compile-only: nothing in
// the app runs it), named by app/ads/TimeoutErrorMapper.
package com.google.android.gms.internal.ads;

import app.ads.AsyncResult;

/**
 * Maps a value to a result that arrives later.
 */
public interface ou {
    AsyncResult a(Object value);
}
