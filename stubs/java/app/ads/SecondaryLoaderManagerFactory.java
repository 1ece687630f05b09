// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.mi;

/**
 * Provides the secondary loader manager.
 */
public class SecondaryLoaderManagerFactory implements ProviderFactory<SecondaryLoaderManager> {
    public SecondaryLoaderManagerFactory(ValueProvider<Context> contextProvider,
                                         ValueProvider<?> googleApiProvider,
                                         ValueProvider<?> sharedProvider,
                                         ValueProvider<LoaderPool<SecondaryRequest, mi>> poolProvider,
                                         ValueProvider<SharedLoaderState> stateProvider,
                                         TaskLogger logger) {
    }

    @Override
    public SecondaryLoaderManager get() {
        throw new UnsupportedOperationException();
    }
}
