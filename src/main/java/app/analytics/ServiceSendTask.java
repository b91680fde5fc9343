/*
 * Sends one conditional user property (kind 0) or one event (kind 1) to the controller's service,
 * provided a service is connected when the task runs. The constructor chosen fixes the kind and
 * the payload, and the flag decides whether the payload or null is sent.
 */
package app.analytics;

/**
 * Runnable used for sending some event or user-property to the service
 */
public final class ServiceSendTask implements Runnable {
    public Object pending;
    public final k1.a_2 payload;
    public final AnalyticsController host;
    public final RequestInfo config;
    public final boolean flag;
    public final int kind;

    public ServiceSendTask(AnalyticsController analyticsController, RequestInfo requestInfo, boolean flag, ConditionalUserProperty conditionalUserProperty, ConditionalUserProperty otherProperty) {
        this.kind = 0;
        this.config = requestInfo;
        this.flag = flag;
        this.payload = conditionalUserProperty;
        this.host = analyticsController;
    }

    public ServiceSendTask(AnalyticsController analyticsController, RequestInfo requestInfo, boolean flag, EventParcel eventParcel, String text) {
        this.kind = 1;
        this.config = requestInfo;
        this.flag = flag;
        this.payload = eventParcel;
        this.host = analyticsController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AnalyticsService analyticsService = this.host.service;
                // The service is read when the task runs, not when it is built. If it is null at
                // that point, the data is logged as discarded, and this task does not retry or
                // queue it.
                if (analyticsService == null) {
                    this.host.zzj().error.log("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                E2.l0_2.k(this.config);
                // When flag is true the payload is replaced by null before sending, so a task
                // built with flag true sends no property even though one was supplied.
                k1.a_2 property = this.flag ? null : (ConditionalUserProperty) this.payload;
                this.host.sendToService(analyticsService, property, this.config);
                // markServiceUsed runs only after the send returns normally; the discard path
                // returns before reaching it.
                this.host.markServiceUsed();
                return;
            }
            default: {
                AnalyticsService analyticsService = this.host.service;
                if (analyticsService == null) {
                    this.host.zzj().error.log("Discarding data. Failed to send event to service");
                    return;
                }
                E2.l0_2.k(this.config);
                k1.a_2 event = this.flag ? null : (EventParcel) this.payload;
                this.host.sendToService(analyticsService, event, this.config);
                this.host.markServiceUsed();
                return;
            }
        }
    }
}
