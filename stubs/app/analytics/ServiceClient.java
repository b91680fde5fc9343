// Stand-in for Firebase Analytics' measurement client-side service connection; AnalyticsController and EventService are the same class (library copy only; compiles, no behaviour).
package app.analytics;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient {
    public AnalyticsService service;

    public TableMigrationContext zzj() {
        return null;
    }

    public Context zza() {
        return null;
    }

    public AnalyticsEngine identity() {
        return null;
    }

    public PreferenceStore settings() {
        return null;
    }

    public MeasurementHelper results() {
        return null;
    }

    public MeasurementHelper getHelper() {
        return null;
    }

    public boolean isConnected() {
        return false;
    }

    public void markServiceUsed() {
    }

    public void onServiceUsed() {
    }

    public void checkOnWorker() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkStarted() {
    }

    public void checkReady() {
    }

    public void register() {
    }

    public void connectIfNeeded() {
    }

    public void disconnect() {
    }

    public boolean usesRemoteService() {
        return false;
    }

    public RequestInfo createRequestInfo(boolean missing) {
        return null;
    }

    public TriggerRecord getAppInfo(boolean missing) {
        return null;
    }

    public void enqueue(Runnable task) {
    }

    public void runOnService(Runnable task) {
    }

    public void runPendingTasks() {
    }

    public void sendToService(AnalyticsService service, k1.a_2 parcel, RequestInfo requestInfo) {
    }

    public void requestAppInstanceId(AtomicReference reference) {
    }

    public void sendConsentState(boolean flag) {
    }
}
