package app.playservices;

import com.google.android.gms.common.api.a_2;

/**
 * Mutable pair whose fields stay null until a caller assigns them.
 */
public final class PendingCallback {
    public ListenerHolder<a_2.b_2, ?> pendingCall;
    public Runnable timeoutAction;
}
