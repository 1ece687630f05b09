/*
 * Builds a new jl on every get call from a context, an executor, service and config values, a
 * deque, and freshly made collector and queue state objects.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.jl;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class RequestQueueFactory implements ProviderFactory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<SignalCollector> collectorProvider;
    public final ValueProvider<AdServiceApi> serviceProvider;
    public final ValueProvider<SignalConfig> configProvider;
    public final ValueProvider<ArrayDeque<QueuedRequest>> dequeProvider;
    /**
     * Stored with the other providers, though get creates its RequestQueueState directly.
     */
    public final ValueProvider<RequestQueueState> queueStateProvider;

    public RequestQueueFactory(ValueProvider<Context> contextProvider,
                               ValueProvider<Executor> executorProvider,
                               ValueProvider<SignalCollector> collectorProvider,
                               ValueProvider<AdServiceApi> serviceProvider,
                               ValueProvider<SignalConfig> configProvider,
                               ValueProvider<ArrayDeque<QueuedRequest>> dequeProvider,
                               ValueProvider<RequestQueueState> queueStateProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.collectorProvider = collectorProvider;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
        this.dequeProvider = dequeProvider;
        this.queueStateProvider = queueStateProvider;
    }

    /**
     * Three providers are cast to ContextProvider, AdServiceApiFactory and SignalConfigFactory, so
     * passing any other implementation makes this call fail with ClassCastException; the final
     * constructor argument is always null.
     */
    @Override
    public final Object get() {
        // The collector and queue state are created fresh rather than taken from their providers.
        return new jl(
                ((ContextProvider) contextProvider).getContext(),
                executorProvider.get(),
                new SignalCollector(),
                ((AdServiceApiFactory) serviceProvider).get(),
                ((SignalConfigFactory) configProvider).get(),
                dequeProvider.get(),
                new RequestQueueState(),
                null);
    }
}
