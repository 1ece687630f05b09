// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/RemoveOnCompleteListener.
package app.tasks;

import com.google.android.gms.tasks.Task;

/**
 * Told when a task completes.
 */
public interface CompletionListener {
    void onComplete(Task<?> task);
}
