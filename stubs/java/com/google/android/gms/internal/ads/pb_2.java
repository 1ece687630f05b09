// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.pb_2 (compile-only: nothing
// in the app runs it), named by app/ads/RequestDispatcher.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * A remote callback.
 */
public interface pb_2 {
    void N2(Object request) throws RemoteException;
}
