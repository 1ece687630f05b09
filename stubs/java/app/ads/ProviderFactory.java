// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/AdServiceApiFactory, ConfigMapFactory and RequestQueueFactory.
package app.ads;

/**
 * The factory interface r4.b_2 under the name the ads code uses.
 */
public interface ProviderFactory<T> extends r4.b_2<T> {
}
