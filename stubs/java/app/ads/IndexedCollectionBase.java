// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/IndexedAdapter.
package app.ads;

/**
 * A collection whose elements are built by index.
 */
public abstract class IndexedCollectionBase {
    public IndexedCollectionBase(Object backing, Object extra) {
    }

    public abstract Object createElement(int index);
}
