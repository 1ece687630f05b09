// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ScheduledExecutorDelegate.
package app.ads;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Pairs a task with the future of its scheduling: the delay comes from the schedule, the rest from
 * the task.
 */
public final class ScheduledFutureWrapper<V> implements ScheduledFuture<V> {
    private final Future<V> task;
    private final ScheduledFuture<?> scheduled;

    public ScheduledFutureWrapper(Future<V> task, ScheduledFuture<?> scheduled) {
        this.task = task;
        this.scheduled = scheduled;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        return scheduled.compareTo(other);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        scheduled.cancel(mayInterruptIfRunning);
        return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }
}
