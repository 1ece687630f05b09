package app.ads;

/**
 * A {@link ValueProvider} that memoizes the result of another {@link ValueProvider}.
 */
@SuppressWarnings("rawtypes")
public final class CachingProvider<T> implements ValueProvider<T> {
    /**
     * Sentinel marking the cache as not yet filled; a null result is still cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ValueProvider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public CachingProvider(ValueProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    // Check against the value read after the delegate ran, since a recursive call
                    // may have filled it; the delegate is then dropped so it can be collected.
                    result = this.provider.get();
                    this.instance = reentrantCheck(this.instance, result);
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Returns a {@link ValueProvider} that caches the value from the given delegate provider.
     */
    public static <P extends ValueProvider<T>, T> ValueProvider<T> wrap(P delegate) {
        Checks.checkNotNull(delegate);
        return (delegate instanceof CachingProvider) ? delegate
                : new CachingProvider<>(delegate);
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
    public static Object reentrantCheck(Object oldVal, Object newVal) {
        boolean isInitialized = (oldVal != UNINITIALIZED);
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
