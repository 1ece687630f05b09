// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ConfigMapFactory.
package app.ads;

/**
 * Holds the shared executor; nothing sets it here.
 */
public final class AdExecutors {
    public static AsyncExecutor executor;
}
