// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by app/ads/Lists.
package app.ads;

/**
 * Turns an F into a T; no member is called.
 */
public interface ElementFunction<F, T> {
}
