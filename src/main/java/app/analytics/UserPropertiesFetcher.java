/*
 * Fetches user properties from the connected service into a shared AtomicReference, then calls
 * notify on that reference, which also serves as the lock. On the handled paths the result ends up
 * as a list: the service's answer, or an empty list when there is no service or a RemoteException
 * occurs.
 */
package app.analytics;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public final AtomicReference result;
    public final String appId;
    public final AnalyticsController client;
    public final RequestInfo config;
    public final boolean includeInternal;
    public final String name;
    public final String origin;

    public UserPropertiesFetcher(AnalyticsController analyticsController, AtomicReference atomicReference, String name, String origin, RequestInfo requestInfo, boolean includeInternal) {
        this.result = atomicReference;
        // The constructor sets appId to null, so run takes the branch that queries by name, origin
        // and config.
        this.appId = null;
        this.name = name;
        this.origin = origin;
        this.config = requestInfo;
        this.includeInternal = includeInternal;
        this.client = analyticsController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Setting the result and calling notify both happen under the reference's own monitor, as
        // notify requires. notify wakes only one waiting thread.
        synchronized (this.result) {
            try {
                AnalyticsService analyticsService = this.client.service;
                if (analyticsService == null) {
                    this.client.zzj().error.logArgs("(legacy) Failed to get user properties; not connected to service", TableMigrationContext.loggableId(this.appId), this.name, this.origin);
                    this.result.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(this.appId)) {
                    E2.l0_2.k(this.config);
                    this.result.set(analyticsService.getUserProperties(this.name, this.origin, this.includeInternal, this.config));
                } else {
                    this.result.set(analyticsService.getUserPropertiesForApp(this.appId, this.name, this.origin, this.includeInternal));
                }
                this.client.markServiceUsed();
            } catch (RemoteException e) {
                this.client.zzj().error.logArgs("(legacy) Failed to get user properties; remote exception", TableMigrationContext.loggableId(this.appId), this.name, e);
                this.result.set(Collections.emptyList());
            } finally {
                // The finally block runs on every exit, including the early return and any
                // uncaught exception, so a waiting thread is woken even when no result was set.
                this.result.notify();
            }
        }
    }
}
