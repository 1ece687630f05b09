// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.qo;

/**
 * Provides the primary loader.
 */
public class PrimaryLoaderFactory implements ProviderFactory<qo> {
    public PrimaryLoaderFactory(ValueProvider<?> sharedProvider,
                                ValueProvider<Context> contextProvider,
                                ValueProvider<String> nameProvider,
                                ValueProvider<PrimaryLoaderManager> managerProvider,
                                ValueProvider<SharedLoaderState> stateProvider,
                                ValueProvider<?> scheduledTaskProvider) {
    }

    @Override
    public qo get() {
        throw new UnsupportedOperationException();
    }
}
