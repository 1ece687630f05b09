package r4;

/**
 * A {@link fa.a_2} implementation that memoizes the result of another {@link fa.a_2}.
 */
@SuppressWarnings("rawtypes")
public final class a_2<T> implements fa.a_2<T> {
    /**
     * Sentinel marking the cache as not yet filled; a null result is still cached.
     */
    public static final Object c = new Object();

    public volatile fa.a_2<T> a;
    public volatile Object b = c;

    public a_2(fa.a_2<T> provider) {
        this.a = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = this.b;
        if (result == c) {
            synchronized (this) {
                result = this.b;
                if (result == c) {
                    // Check against the value read after the delegate ran, since a recursive call
                    // may have filled it; the delegate is then dropped so it can be collected.
                    result = this.a.get();
                    this.b = b(this.b, result);
                    this.a = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Returns a {@link fa.a_2} that caches the value from the given delegate provider.
     */
    public static <P extends fa.a_2<T>, T> fa.a_2<T> a(P delegate) {
        d_2.b(delegate);
        return (delegate instanceof a_2) ? (fa.a_2<T>) delegate
                : new a_2<>(delegate);
    }

    /**
     * Resolves the given new object into the existing cached object. If the cache is already
     * initialized and the new object does not match it, an exception is thrown.
     *
     * @param oldVal The cached value.
     * @param newVal New incoming value.
     * @return {@code newVal}.
     * @throws IllegalStateException If {@code oldVal} is initialized and does not match
     *                               {@code newVal}.
     */
    @SuppressWarnings("ReferenceEquality")
    public static Object b(Object oldVal, Object newVal) {
        boolean isInitialized = (oldVal != c);
        if (isInitialized && oldVal != newVal) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + oldVal
                    + " & "
                    + newVal
                    + ". This is likely due "
                    + "to a circular dependency.");
        }
        return newVal;
    }
}
