// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/RequestQueueFactory.
package app.ads;

/**
 * Request queue state; only the constructor is called.
 */
public class RequestQueueState {
}
