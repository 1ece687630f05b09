// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.cv (compile-only: nothing in
// the app runs it), named by app/ads/ScheduledExecutorDelegate.
package com.google.android.gms.internal.ads;

import java.util.concurrent.FutureTask;

/**
 * A task for repeated runs.
 */
public class cv extends FutureTask<Void> {
    public cv(Runnable runnable) {
        super(runnable, null);
    }
}
