// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

/**
 * Provides the state the loaders share.
 */
public class SharedLoaderStateFactory implements ProviderFactory<SharedLoaderState> {
    public SharedLoaderStateFactory(ValueProvider<?> poolProvider) {
    }

    @Override
    public SharedLoaderState get() {
        throw new UnsupportedOperationException();
    }
}
