// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/TaskUtils.
package com.google.android.gms.common.api;

/**
 * An API call's failure, carrying its status.
 */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        this.status = status;
    }
}
