// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

import android.content.Context;

/**
 * Provides the primary loader pool.
 */
public class PrimaryLoaderPoolProvider implements ProviderFactory<LoaderPool<PrimaryRequest, PrimaryResult>> {
    public PrimaryLoaderPoolProvider(ValueProvider<Context> contextProvider,
                                     ValueProvider<?> poolProvider,
                                     ValueProvider<?> runtimeProvider) {
    }

    @Override
    public LoaderPool<PrimaryRequest, PrimaryResult> get() {
        throw new UnsupportedOperationException();
    }
}
