// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/NoopProvider.
package app.ads;

/**
 * A marker for extensions; declares nothing.
 */
public interface Extension {
}
