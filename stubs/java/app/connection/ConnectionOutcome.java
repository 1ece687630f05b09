// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/ClientCallbacks, ConnectionErrorTask, ConnectionFailureListener and ResultTracker.
package app.connection;

/**
 * The outcome of a connection attempt: code 0 is success.
 */
public class ConnectionOutcome {
    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
