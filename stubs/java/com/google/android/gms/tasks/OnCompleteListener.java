// Stand-in for Play services tasks' OnCompleteListener (the library is not served here).
package com.google.android.gms.tasks;

/**
 * Called on the main thread once a {@link Task} has completed.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
