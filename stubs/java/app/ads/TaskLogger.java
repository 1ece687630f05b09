// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

/**
 * A task logger.
 */
public class TaskLogger {
    public static TaskLogger getInstance() {
        throw new UnsupportedOperationException();
    }
}
