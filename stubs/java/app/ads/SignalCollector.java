// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/RequestQueueFactory.
package app.ads;

/**
 * A signal collector; only the constructor is called.
 */
public class SignalCollector {
}
