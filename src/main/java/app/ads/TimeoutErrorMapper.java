package app.ads;

import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.xu;
import com.google.android.gms.internal.ads.zzdym;

/** Turns a timeout into a failed result carrying error code 5. */
public final class TimeoutErrorMapper implements ou {
    public static final ou INSTANCE = new TimeoutErrorMapper();

    /**
     * The argument is ignored; every call yields a new failure with code 5.
     */
    @Override
    public final AsyncResult a(Object exception) {
        return xu.c(new zzdym(5));
    }
}
