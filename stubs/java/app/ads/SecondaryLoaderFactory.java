// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.uo;

/**
 * Provides the secondary loader.
 */
public class SecondaryLoaderFactory implements ProviderFactory<uo> {
    public SecondaryLoaderFactory(ValueProvider<?> sharedProvider,
                                  ValueProvider<Context> contextProvider,
                                  ValueProvider<String> nameProvider,
                                  ValueProvider<SecondaryLoaderManager> managerProvider,
                                  ValueProvider<SharedLoaderState> stateProvider) {
    }

    @Override
    public uo get() {
        throw new UnsupportedOperationException();
    }
}
