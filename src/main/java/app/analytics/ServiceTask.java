/*
 * Handles one request passed to the dynamite service, in one of two ways chosen by kind. Kind 0
 * builds request info on the controller and queues a DeferredAction that carries the request. Any
 * other kind answers the request at once with the value of enabledFlag.
 */
package app.analytics;

import app.task.DeferredAction;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Runs a request received by AppMeasurementDynamiteService.
 */
public final class ServiceTask implements Runnable {
    public final int kind;
    public final zzdd request;
    public final AppMeasurementDynamiteService service;

    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, zzdd request, int kind) {
        this.kind = kind;
        this.request = request;
        this.service = appMeasurementDynamiteService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Boolean bool;
        switch (this.kind) {
            case 0:
                zzdd request = this.request;
                AnalyticsController controller = this.service.a.controller();
                // Both controller checks run before the request info is built and the action is
                // queued.
                controller.checkOnWorker();
                controller.checkStarted();
                RequestInfo requestInfo = controller.createRequestInfo(false);
                controller.enqueue(new DeferredAction(controller, requestInfo, request, 19));
                return;
            default:
                EventHandler eventHandler = this.service.a.eventHandler;
                AppMeasurementImpl.checkComponent(eventHandler);
                AppMeasurementImpl appMeasurementImpl = this.service.a;
                // A null enabledFlag counts as false, so only an explicit true answers true.
                if (appMeasurementImpl.enabledFlag == null || !appMeasurementImpl.enabledFlag.booleanValue()) {
                    bool = false;
                } else {
                    bool = true;
                }
                eventHandler.returnBoolean(this.request, bool.booleanValue());
                return;
        }
    }
}
