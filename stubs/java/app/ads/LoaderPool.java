// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

/**
 * A pool of loaders for requests of type R with results of type S; no member is called.
 */
public class LoaderPool<R, S> {
}
