// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/StatusExceptionConverter.
package app.common;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Turns a failed status into an exception.
 */
public final class ApiExceptionFactory {
    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
