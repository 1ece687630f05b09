// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/AdServiceApiFactory, ConfigMapFactory, InstanceFactory and RequestQueueFactory.
package app.ads;

/**
 * A provider that builds its value; declares nothing beyond {@link ValueProvider}.
 */
public interface ProviderFactory<T> extends ValueProvider<T> {
}
