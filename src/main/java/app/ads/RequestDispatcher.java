/*
 * A Runnable that calls request.j() and hands the result to callback.N2 on the running thread.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.pb_2;
import com.google.android.gms.internal.ads.pk;

public final class RequestDispatcher implements Runnable {
    public final pk request;
    public final pb_2 callback;

    public RequestDispatcher(pk request, pb_2 callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            callback.N2(request.j());
        } catch (RemoteException e) {
            AdsLog.log("", e);
        }
    }
}
