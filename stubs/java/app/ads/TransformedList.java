// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by app/ads/Lists.
package app.ads;

import java.util.AbstractList;
import java.util.List;

/**
 * A list seen through a function; only the constructor is called.
 */
public class TransformedList<F, T> extends AbstractList<T> {
    public TransformedList(List<F> fromList, ElementFunction<? super F, ? extends T> function) {
    }

    @Override
    public T get(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }
}
