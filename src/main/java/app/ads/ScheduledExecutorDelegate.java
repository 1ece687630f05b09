/*
 * A ScheduledExecutorService that wraps every scheduled command or callable in a task object,
 * schedules that task on the delegate, and returns a ScheduledFutureWrapper pairing the task with
 * the delegate's future.
 */
package app.ads;

import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.iv;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorDelegate extends bv implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorDelegate(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        // Rejects a null service with NullPointerException before the delegate field is assigned.
        Objects.requireNonNull(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // One-shot runnables are wrapped through iv.F with a null result value.
        iv task = iv.F(command, null);
        return new ScheduledFutureWrapper<>(task, delegate.schedule(task, delay, unit));
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command,
                                                        long initialDelay, long period, TimeUnit unit) {
        // Fixed-rate and fixed-delay runs both use a cv wrapper, since the same task object is
        // rerun on each period.
        cv task = new cv(command);
        return new ScheduledFutureWrapper(task, delegate.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable command,
                                                           long initialDelay, long delay, TimeUnit unit) {
        cv task = new cv(command);
        return new ScheduledFutureWrapper(task,
                delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable,
                                                 long delay, TimeUnit unit) {
        // Callables go straight into an iv, whose type parameter carries the callable's result
        // type.
        iv<V> task = new iv<V>(callable);
        return new ScheduledFutureWrapper(task, delegate.schedule(task, delay, unit));
    }
}
