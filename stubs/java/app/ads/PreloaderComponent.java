// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ServiceComponent.
package app.ads;

import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.uo;

/**
 * Gives the primary and secondary loaders.
 */
public interface PreloaderComponent {
    qo getPrimaryLoader();

    uo getSecondaryLoader();
}
