// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.a3_2 (compile-only: nothing
// in the app runs it), named by app/ads/ContentLengthTracker.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

/**
 * A response whose headers may not have arrived yet.
 */
public class a3_2 {
    /**
     * The response headers, or null when they are not known yet.
     */
    public Map<String, List<String>> b() {
        throw new UnsupportedOperationException();
    }
}
