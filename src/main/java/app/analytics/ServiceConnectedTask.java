/*
 * Runs when a service binding arrives and hands the service to the controller. Both kinds do the
 * same work and differ only in the log message and its level: kind 0 logs at verbose, and any
 * other kind logs at info.
 */
package app.analytics;

public final class ServiceConnectedTask implements Runnable {
    public final ConnectionHolder owner;
    public final AnalyticsService service;
    public final int kind;

    public ServiceConnectedTask(ConnectionHolder connectionHolder, AnalyticsService analyticsService, int kind) {
        this.kind = kind;
        this.service = analyticsService;
        this.owner = connectionHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Holding the owner's lock while clearing connecting and installing the service
                // keeps both updates together for other code that synchronizes on the same owner.
                synchronized (this.owner) {
                    this.owner.connecting = false;
                    // If the controller already reports itself connected, the new service is
                    // ignored and only the connecting flag is cleared. Otherwise the service field
                    // is assigned before markServiceUsed and runPendingTasks are called.
                    if (!this.owner.controller.isConnected()) {
                        this.owner.controller.zzj().verbose.log("Connected to service");
                        AnalyticsController controller = this.owner.controller;
                        AnalyticsService service = this.service;
                        controller.checkOnWorker();
                        E2.l0_2.k(service);
                        controller.service = service;
                        controller.markServiceUsed();
                        controller.runPendingTasks();
                    }
                }
                return;
            default:
                synchronized (this.owner) {
                    this.owner.connecting = false;
                    if (!this.owner.controller.isConnected()) {
                        this.owner.controller.zzj().info.log("Connected to remote service");
                        AnalyticsController controller = this.owner.controller;
                        AnalyticsService service = this.service;
                        controller.checkOnWorker();
                        E2.l0_2.k(service);
                        controller.service = service;
                        controller.markServiceUsed();
                        controller.runPendingTasks();
                    }
                }
                return;
        }
    }
}
