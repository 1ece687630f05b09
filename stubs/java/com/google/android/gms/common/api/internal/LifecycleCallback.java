// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/DialogLifecycleCallback, LifecycleDispatch and LifecycleFragment.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import app.playservices.LifecycleFragment;

/**
 * Follows the lifecycle of the fragment it is added to. Each step does nothing unless overridden.
 */
public class LifecycleCallback {
    protected LifecycleCallback(LifecycleFragment fragment) {
    }

    /**
     * Created, with the state saved for this callback (or null).
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Started.
     */
    public void onStart() {
    }

    /**
     * Resumed.
     */
    public void onResume() {
    }

    /**
     * Stopped.
     */
    public void onStop() {
    }

    /**
     * Destroyed.
     */
    public void onDestroy() {
    }
}
