// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ConfigMapFactory.
package app.ads;

/**
 * Provides the event logger.
 */
public class EventLoggerFactory implements ProviderFactory<EventLogger> {
    @Override
    public EventLogger get() {
        throw new UnsupportedOperationException();
    }
}
