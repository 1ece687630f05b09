/*
 * Supplies an AdServiceApi by reading the fi provider on each get call and passing that value
 * through Checks.checkNotNull before returning it.
 */
package app.ads;

import com.google.android.gms.internal.ads.fi;

public final class AdServiceApiFactory implements ProviderFactory<AdServiceApi> {
    public final ValueProvider<fi> provider;

    public AdServiceApiFactory(ClientModule module, ValueProvider<fi> provider) {
        this.provider = provider;
    }

    @Override
    public final AdServiceApi get() {
        return Checks.checkNotNull(provider.get());
    }
}
