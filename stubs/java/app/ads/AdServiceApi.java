// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/AdServiceApiFactory.
package app.ads;

/**
 * The ad service API; no member is called.
 */
public interface AdServiceApi {
}
