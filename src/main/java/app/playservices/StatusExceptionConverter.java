/*
 * ExceptionConverter that delegates every Status to ApiExceptionFactory.fromStatus and returns the
 * exception that factory builds.
 */
package app.playservices;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import app.common.ApiExceptionFactory;

public class StatusExceptionConverter  implements ExceptionConverter {
    @Override
    @RecentlyNonNull
    public final Exception toException(@RecentlyNonNull Status status) {
        return ApiExceptionFactory.fromStatus(status);
    }
}
