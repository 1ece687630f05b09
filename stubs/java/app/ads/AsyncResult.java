// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/TimeoutErrorMapper.
package app.ads;

/**
 * A result that arrives later; no member is called.
 */
public interface AsyncResult {
}
