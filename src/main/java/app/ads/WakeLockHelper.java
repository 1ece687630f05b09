/*
 * Looks up the power service from the application context when constructed.
 */
package app.ads;

import android.content.Context;

public final class WakeLockHelper {

    public WakeLockHelper(Context context) {
        context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }
}
