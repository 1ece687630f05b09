/*
 * Immutable grouping of a k_2 task, an int request code and a GoogleApi, all set once in the
 * constructor.
 */
package app.playservices;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.k_2;

public final class PendingTask {
    public final k_2 task;
    public final int requestCode;
    public final GoogleApi<?> api;

    public PendingTask(k_2 task, int requestCode, GoogleApi<?> api) {
        this.task = task;
        this.requestCode = requestCode;
        this.api = api;
    }
}
