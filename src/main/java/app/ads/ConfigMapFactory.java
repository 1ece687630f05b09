/*
 * Builds a ConfigRegistry from a provider map, the shared AdExecutors executor and an event
 * logger.
 */
package app.ads;

import java.util.Map;

public final class ConfigMapFactory implements ProviderFactory<ConfigRegistry> {
    public final ValueProvider<Map<String, ValueProvider<ConfigSource>>> mapProvider;
    public final ValueProvider<AsyncExecutor> executorProvider;
    public final ValueProvider<EventLogger> loggerProvider;

    /**
     * The map and logger providers must be a ProviderMapFactory and an EventLoggerFactory, or get
     * fails with ClassCastException.
     */
    public ConfigMapFactory(ValueProvider<Map<String, ValueProvider<ConfigSource>>> mapProvider,
                            ValueProvider<AsyncExecutor> executorProvider,
                            ValueProvider<EventLogger> loggerProvider) {
        this.mapProvider = mapProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final ConfigRegistry get() {
        Map<String, ValueProvider<ConfigSource>> dataMap = ((ProviderMapFactory) mapProvider).createMap();
        // The executor comes from the static AdExecutors field, not from executorProvider.
        AsyncExecutor executor = AdExecutors.executor;
        Checks.checkNotNull(executor);
        return new ConfigRegistry(dataMap, executor, ((EventLoggerFactory) loggerProvider).get());
    }
}
