// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.iv (compile-only: nothing in
// the app runs it), named by app/ads/ScheduledExecutorDelegate.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * A one-shot task with a result.
 */
public class iv<V> extends FutureTask<V> {
    public iv(Callable<V> callable) {
        super(callable);
    }

    public static <V> iv<V> F(Runnable runnable, V result) {
        return new iv<>(Executors.callable(runnable, result));
    }
}
