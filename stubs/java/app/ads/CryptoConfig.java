// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/CryptoPatternHolder.
package app.ads;

/**
 * A crypto configuration; no member is called.
 */
public class CryptoConfig {
}
