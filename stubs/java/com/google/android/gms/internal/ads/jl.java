// Stand-in for the minified ads-SDK class com.google.android.gms.internal.ads.jl (compile-only: nothing in
// the app runs it), named by app/ads/RequestQueueFactory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdServiceApi;
import app.ads.QueuedRequest;
import app.ads.RequestQueueState;
import app.ads.SignalCollector;
import app.ads.SignalConfig;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A request queue; only the constructor is called.
 */
public class jl {
    public jl(Context context, Executor executor, SignalCollector collector, AdServiceApi service, SignalConfig config,
              ArrayDeque<QueuedRequest> deque, RequestQueueState state, Object extra) {
    }
}
