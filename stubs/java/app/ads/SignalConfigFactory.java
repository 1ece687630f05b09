// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/RequestQueueFactory.
package app.ads;

/**
 * Provides the signal settings.
 */
public class SignalConfigFactory implements ProviderFactory<SignalConfig> {
    @Override
    public SignalConfig get() {
        throw new UnsupportedOperationException();
    }
}
