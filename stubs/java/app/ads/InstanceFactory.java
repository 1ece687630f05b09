// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

/**
 * The instance factory r4.c_2 under the name the ads code uses.
 */
public final class InstanceFactory {
    public static <T> ValueProvider<T> create(T instance) {
        return r4.c_2.a(instance);
    }
}
