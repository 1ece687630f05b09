// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

import android.content.Context;

/**
 * Provides the primary loader manager.
 */
public class PrimaryLoaderManagerFactory implements ProviderFactory<PrimaryLoaderManager> {
    public PrimaryLoaderManagerFactory(ValueProvider<Context> contextProvider,
                                       ValueProvider<?> googleApiProvider,
                                       ValueProvider<?> sharedProvider,
                                       ValueProvider<LoaderPool<PrimaryRequest, PrimaryResult>> poolProvider,
                                       ValueProvider<SharedLoaderState> stateProvider,
                                       TaskLogger logger) {
    }

    @Override
    public PrimaryLoaderManager get() {
        throw new UnsupportedOperationException();
    }
}
