/*
 * An Extension with no state or methods of its own.
 */
package app.ads;

import com.google.android.gms.internal.ads.aw;

public final class NoopProvider implements Extension {

    public NoopProvider(aw<Extension> source) {
    }
}
