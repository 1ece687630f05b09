// Stand-in for Play services ads' AdRequest (ad services are not rebuilt here).
package com.google.android.gms.ads;

/**
 * An ad request with no targeting.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
