// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/AdServiceApiFactory and ConfigMapFactory.
package app.ads;

/**
 * The null check of r4.d_2 under the name the ads code uses.
 */
public final class Checks {
    public static <T> T checkNotNull(T reference) {
        return r4.d_2.b(reference);
    }
}
