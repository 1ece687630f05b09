// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ConfigMapFactory.
package app.ads;

import java.util.Map;

/**
 * Config sources by name; only the constructor is called.
 */
public class ConfigRegistry {
    public ConfigRegistry(Map<String, ValueProvider<ConfigSource>> sources,
                          AsyncExecutor executor,
                          EventLogger logger) {
    }
}
