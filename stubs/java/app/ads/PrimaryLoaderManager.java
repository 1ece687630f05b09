// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

/**
 * The primary loader manager; no member is called.
 */
public class PrimaryLoaderManager {
}
