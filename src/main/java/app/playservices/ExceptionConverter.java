/*
 * Strategy that turns a Status into a non-null Exception for reporting failures.
 */
package app.playservices;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public interface ExceptionConverter {
    @RecentlyNonNull
    Exception toException(@RecentlyNonNull Status status);
}
