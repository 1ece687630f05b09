// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/ApiKeyRequest, RemoveOnCompleteListener, ResultTracker and TaskUtils.
package app.tasks;

/**
 * Completes a task with a result or an exception.
 */
public class ResultSource<T> {
    public void setResult(T result) {
        throw new UnsupportedOperationException();
    }

    public void setException(Exception exception) {
        throw new UnsupportedOperationException();
    }
}
