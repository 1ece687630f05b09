// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

/**
 * The caching provider r4.a_2 under the name the ads code uses.
 */
public final class CachingProvider {
    public static <T> ValueProvider<T> wrap(fa.a_2<T> provider) {
        return r4.a_2.a(provider);
    }
}
