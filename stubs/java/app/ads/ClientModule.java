// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/AdServiceApiFactory.
package app.ads;

/**
 * A module argument; no member is called.
 */
public class ClientModule {
}
