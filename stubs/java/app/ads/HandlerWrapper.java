// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/HandlerFactory.
package app.ads;

/**
 * A handler; no member is called.
 */
public interface HandlerWrapper {
}
