// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

/**
 * A primary request; no member is called.
 */
public class PrimaryRequest {
}
