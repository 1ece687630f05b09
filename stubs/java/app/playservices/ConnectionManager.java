// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/ConnectionErrorTask and ServiceTask.
package app.playservices;

import app.service.ServiceResponse;

/**
 * Manages API client connections.
 */
public class ConnectionManager {
    public static ClientCallbacks getClientCallbacks(ConnectionManager manager) {
        throw new UnsupportedOperationException();
    }

    public static void dispatchTask(ConnectionManager manager, ServiceResponse response) {
        throw new UnsupportedOperationException();
    }
}
