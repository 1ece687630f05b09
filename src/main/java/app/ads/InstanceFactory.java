package app.ads;

/**
 * A {@link ProviderFactory} for an object that has already been instantiated.
 */
public final class InstanceFactory<T> implements ProviderFactory<T> {

    static {
        // Builds a throwaway instance with a null value; the factory below rejects null.
        new InstanceFactory<>(null);
    }

    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    /**
     * Returns a {@link ProviderFactory} containing the given instance.
     */
    public static <T> ProviderFactory<T> create(T instance) {
        return new InstanceFactory<>(Checks.checkNotNull(instance, "instance cannot be null"));
    }
}
