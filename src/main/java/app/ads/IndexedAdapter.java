/*
 * Adapts an is value as an indexed collection whose elements are IndexedElement objects bound to
 * that backing object.
 */
package app.ads;

import com.google.android.gms.internal.ads.is;

public final class IndexedAdapter extends IndexedCollectionBase {
    public final is backing;

    public IndexedAdapter(is backing) {
        super(backing, null);
        this.backing = backing;
    }

    @Override
    public final Object createElement(int index) {
        return new IndexedElement(backing, index);
    }
}
