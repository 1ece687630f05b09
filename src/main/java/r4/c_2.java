package r4;

/**
 * A {@link b_2} for an object that has already been instantiated.
 */
public final class c_2<T> implements b_2<T> {

    static {
        // Builds a throwaway instance with a null value; the factory below rejects null.
        new c_2<>(null);
    }

    public final T a;

    public c_2(T instance) {
        this.a = instance;
    }

    @Override
    public T get() {
        return a;
    }

    /**
     * Returns a {@link b_2} containing the given instance.
     */
    public static <T> b_2<T> a(T instance) {
        return new c_2<>(d_2.c(instance, "instance cannot be null"));
    }
}
