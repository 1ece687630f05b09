// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ConfigMapFactory.
package app.ads;

/**
 * A config source; no member is called.
 */
public interface ConfigSource {
}
