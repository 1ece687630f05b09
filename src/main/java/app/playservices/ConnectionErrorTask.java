/*
 * Runnable that, when executed, reports a failure to the owning ConnectionManager's
 * ClientCallbacks as a ConnectionOutcome built with code 4.
 */
package app.playservices;

import app.connection.ConnectionOutcome;

public final class ConnectionErrorTask implements Runnable {
    public final ConnectionManager owner;

    @Override
    public final void run() {
        ConnectionManager.getClientCallbacks(owner).onConnectionFailed(new ConnectionOutcome(4));
    }

    public ConnectionErrorTask(ConnectionManager manager) {
        this.owner = manager;
    }
}
