// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/AdServiceApiFactory, ConfigMapFactory, RequestQueueFactory and ServiceComponent.
package app.ads;

/**
 * Supplies a value. fa.a_2, r4.b_2 and ProviderFactory are this same interface under other names.
 */
public interface ValueProvider<T> {
    T get();
}
