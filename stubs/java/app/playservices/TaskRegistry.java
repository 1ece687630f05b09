// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/RemoveOnCompleteListener.
package app.playservices;

import java.util.Set;

import app.tasks.ResultSource;

/**
 * Holds the task sources not yet completed.
 */
public class TaskRegistry {
    public static Set<ResultSource<?>> getPendingTasks(TaskRegistry registry) {
        throw new UnsupportedOperationException();
    }
}
