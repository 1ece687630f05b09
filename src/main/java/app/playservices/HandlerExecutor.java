/*
 * Adapts a Handler to Executor: execute posts each Runnable to the handler's queue, so it runs
 * later on that handler's Looper thread rather than inline.
 */
package app.playservices;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    public static Executor create(Handler handler) {
        return new HandlerExecutor(handler);
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
