package app.playservices;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class DialogLifecycleCallback extends LifecycleCallback
        implements DialogInterface.OnCancelListener {

    /**
     * Passes null to LifecycleCallback's constructor.
     */
    protected DialogLifecycleCallback() {
        super(null);
    }

    /**
     * A dialog shown for this callback was cancelled; nothing further is done.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
