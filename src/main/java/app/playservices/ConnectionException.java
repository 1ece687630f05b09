/*
 * Subclass of c_2 whose only constructor takes an error message string.
 */
package app.playservices;

import com.google.android.gms.common.api.c_2;

public class ConnectionException extends c_2 {
    public ConnectionException(String errorMsg) {
    }
}
