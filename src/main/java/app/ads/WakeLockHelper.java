package app.ads;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockHelper {

    /**
     * The service is looked up through the application context, not the given one.
     */
    public WakeLockHelper(Context context) {
        PowerManager powerManager =
                (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }
}
