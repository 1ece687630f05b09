/*
 * Completion listener that, once its task finishes, removes its ResultSource from the owning
 * TaskRegistry's pending-task collection, reached through a static accessor; the removal happens
 * whether the task succeeded or failed.
 */
package app.playservices;

import com.google.android.gms.tasks.Task;

import app.tasks.CompletionListener;
import app.tasks.ResultSource;

public final class RemoveOnCompleteListener implements CompletionListener {
    public final TaskRegistry owner;
    public final ResultSource callback;

    @Override
    public final void onComplete(Task<?> task) {
        TaskRegistry.getPendingTasks(this.owner).remove(this.callback);
    }

    public RemoveOnCompleteListener(TaskRegistry owner, ResultSource callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
