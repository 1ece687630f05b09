// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.mi;

/**
 * Provides the secondary loader pool.
 */
public class SecondaryLoaderPoolProvider implements ProviderFactory<LoaderPool<SecondaryRequest, mi>> {
    public SecondaryLoaderPoolProvider(ValueProvider<Context> contextProvider,
                                       ValueProvider<?> poolProvider,
                                       ValueProvider<?> runtimeProvider) {
    }

    @Override
    public LoaderPool<SecondaryRequest, mi> get() {
        throw new UnsupportedOperationException();
    }
}
