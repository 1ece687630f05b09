// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ConfigMapFactory.
package app.ads;

/**
 * An event logger; no member is called.
 */
public class EventLogger {
}
