/*
 * Runnable that, when run, passes its ServiceResponse and owning ConnectionManager to
 * ConnectionManager.dispatchTask, deferring the dispatch to whichever thread executes it.
 */
package app.playservices;

import app.service.ServiceResponse;

public final class ServiceTask implements Runnable {
    public final ConnectionManager owner;
    public final ServiceResponse task;

    @Override
    public final void run() {
        ConnectionManager.dispatchTask(owner, this.task);
    }

    public ServiceTask(ConnectionManager manager, ServiceResponse task) {
        this.owner = manager;
        this.task = task;
    }
}
