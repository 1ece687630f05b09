// Stand-in for the minified Play services class com.google.android.gms.common.api.internal.k_2 (compile-
// only: nothing in the app runs it), named by app/playservices/FeatureCall and PendingTask.
package com.google.android.gms.common.api.internal;

/**
 * A call queued for an API client; only the constructor is called.
 */
public abstract class k_2 {
    public k_2(int type) {
    }
}
