/*
 * Static list helpers for sized allocation and mapping one list through a function.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class Lists {

    public static <E> ArrayList<E> newArrayListWithCapacity(int initialArraySize) {
        // ArrayList itself would throw IllegalArgumentException for a negative capacity.
        CollectionChecks.checkNonnegative(initialArraySize, "initialArraySize");
        return new ArrayList<E>(initialArraySize);
    }

    public static <F, T> List<T> transform(
            List<F> fromList, ElementFunction<? super F, ? extends T> function) {
        return new TransformedList<F, T>(fromList, function);
    }
}
