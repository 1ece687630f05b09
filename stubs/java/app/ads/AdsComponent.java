// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

/**
 * The parent component whose providers ServiceComponent reads.
 */
public class AdsComponent {
    public static ValueProvider getPoolProvider(AdsComponent component) {
        throw new UnsupportedOperationException();
    }

    public static ValueProvider getRuntimeProvider(AdsComponent component) {
        throw new UnsupportedOperationException();
    }

    public static ValueProvider getGoogleApiProvider(AdsComponent component) {
        throw new UnsupportedOperationException();
    }

    public static ValueProvider getSharedProvider(AdsComponent component) {
        throw new UnsupportedOperationException();
    }

    public static ValueProvider getScheduledTaskProvider(AdsComponent component) {
        throw new UnsupportedOperationException();
    }
}
