// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/ExceptionConverter, StatusExceptionConverter and TaskUtils.
package com.google.android.gms.common.api;

/**
 * The outcome of an API call.
 */
public class Status {
    /**
     * Whether the call succeeded.
     */
    public boolean isSuccess() {
        throw new UnsupportedOperationException();
    }
}
