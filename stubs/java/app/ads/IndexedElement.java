// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/IndexedAdapter.
package app.ads;

import com.google.android.gms.internal.ads.is;

/**
 * One element of an indexed collection; only the constructor is called.
 */
public class IndexedElement {
    public IndexedElement(is backing, int index) {
    }
}
