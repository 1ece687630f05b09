/*
 * Plain holder pairing a pending listener call with a timeout Runnable.
 */
package app.playservices;

import com.google.android.gms.common.api.Api;

public final class PendingCallback {
    public ListenerHolder<Api.Client, ?> pendingCall;
    public Runnable timeoutAction;
}
