// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/AdServiceApiFactory, CachingProvider, ConfigMapFactory, RequestQueueFactory and ServiceComponent.
package app.ads;

/**
 * Supplies a value.
 */
public interface ValueProvider<T> {
    T get();
}
