// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/AdServiceApiFactory, CachingProvider, ConfigMapFactory and InstanceFactory.
package app.ads;

/**
 * Null checks that return their argument.
 */
public final class Checks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
