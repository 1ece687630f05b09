/*
 * Runnable that replays lifecycle stages on a LifecycleCallback up to the owner's current state,
 * read through LifecycleState's static accessors.
 */
package app.playservices;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatch implements Runnable {
    public final LifecycleState owner;

    public final LifecycleCallback callback;
    public final String key;

    @Override
    public final void run() {
        // Each check is cumulative: state 3, for example, triggers onCreate, onStart and onResume
        // in that order, and state 5 runs all five calls. The saved Bundle is looked up under key,
        // and null is passed when the owner has no saved state.
        if (LifecycleState.getState(this.owner) > 0) {
            callback.onCreate(
                    LifecycleState.getSavedInstanceState(this.owner) !=
                            null ? LifecycleState.getSavedInstanceState(this.owner)
                            .getBundle(this.key) : null);
        }

        if (LifecycleState.getState(this.owner) >= 2) {
            callback.onStart();
        }

        if (LifecycleState.getState(this.owner) >= 3) {
            callback.onResume();
        }

        if (LifecycleState.getState(this.owner) >= 4) {
            callback.onStop();
        }

        if (LifecycleState.getState(owner) >= 5) {
            callback.onDestroy();
        }
    }

    public LifecycleDispatch(LifecycleState owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }
}
