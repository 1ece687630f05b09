package app.playservices;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.tasks.ResultSource;

public class TaskUtils {
    /**
     * Completes source with result when status.isSuccess() is true. Otherwise it completes source
     * with an ApiException wrapping status.
     */
    public static <TResult> void completeTask(@RecentlyNonNull Status status, TResult result, @RecentlyNonNull ResultSource<TResult> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
