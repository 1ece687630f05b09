// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ConfigMapFactory.
package app.ads;

import java.util.Map;

/**
 * Builds the map of config source providers.
 */
public class ProviderMapFactory {
    public Map<String, ValueProvider<ConfigSource>> createMap() {
        throw new UnsupportedOperationException();
    }
}
