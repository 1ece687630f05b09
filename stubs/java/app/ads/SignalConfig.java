// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/RequestQueueFactory.
package app.ads;

/**
 * Signal settings; no member is called.
 */
public class SignalConfig {
}
