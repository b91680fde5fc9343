/*
 * Runs one of twenty-five unrelated jobs when executed, the job being chosen by the mode number,
 * so a single Runnable type can carry many kinds of deferred work. The constructors fill three
 * untyped slots, and run casts each slot to whatever types the selected case expects. A slot of
 * the wrong type therefore fails with ClassCastException only when run is called, not at
 * construction. Some cases re-enter the class: mode 2 posts a fresh instance in mode 1 to deliver
 * its result. Any mode outside 0 to 24 reaches the default case, which throws a RuntimeException
 * built from the payload message and the argument cause.
 */
package app.task;

import app.analytics.AnalyticsDatabase;
import app.analytics.AnalyticsHost;
import app.analytics.AppMetadata;
import app.analytics.ConditionalUserProperty;
import app.analytics.ConsentType;
import app.analytics.EventConverter;
import app.analytics.EventNames;
import app.analytics.EventParams;
import app.analytics.EventParcel;
import app.analytics.InstallReferrerConnection;
import app.analytics.InstallReferrerReader;
import app.analytics.JobHost;
import app.analytics.LoggableAppId;
import app.analytics.MeasurementService;
import app.analytics.ParamUtils;
import app.analytics.RemoteConfigStore;
import app.analytics.ServiceBridge;
import app.analytics.ServiceClient;
import app.analytics.ServiceInterface;
import app.analytics.TableMigrationContext;
import app.analytics.UploadJobRunner;
import app.analytics.UserPropertyParcel;
import app.analytics.Worker;

import app.logging.CommonUtils;

import app.billing.BillingConnection;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.BillingSession;
import app.billing.BillingUpdateListener;
import app.billing.ConsumeRequest;
import app.billing.QueryRequest;

import app.callback.RequestCallback;
import app.database.DataPath;
import app.database.NodeValueSource;
import app.database.Repository;
import app.database.SyncState;
import app.database.WriteCompletion;
import app.database.WriteOperation;
import app.debug.DebugLogger;
import app.billing.TaskDispatcher;
import app.font.TypefaceRequest;
import app.function.ResultConsumer;
import app.messaging.InlineExecutor;
import holder.IntentHolder;
import app.messaging.LatchListener;
import app.messaging.MessageRequest;
import app.messaging.MessengerClient;
import app.navigation.ExtraViewParent;
import app.billing.purchase.ConsumablePurchaseHandler;
import app.report.ReportEntry;
import app.snapshot.DataNode;
import app.sync.SetValueTask;
import app.text.TypefaceReceiver;
import app.upload.UploadQueue;
import app.util.CompletionCallback;
import app.util.TaskPair;
import app.util.Validation;
import app.values.ServerValues;
import app.view.ViewStates;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.c0_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.h0_2;
import com.google.android.gms.common.api.internal.i0_2;
import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzfj;
import com.google.android.gms.internal.measurement.zzfn;
import com.google.android.gms.internal.measurement.zzjk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A runnable whose work is selected by {@link #mode}; the three object slots hold
 * whatever the selected work needs.
 */
public final class DeferredAction implements Runnable {
    /**
     * Selects the branch taken by run. The field is not final, so it can be reassigned after
     * construction and before run; values outside 0 to 24 make run throw.
     */
    public int mode;
    /**
     * Per-mode slot whose type is fixed by the case in run, for example a Handler in mode 2, a
     * CountDownLatch in mode 9 and an UploadQueue in mode 23.
     */
    public final Object holder;
    /**
     * Per-mode slot, for example the Callable in mode 2, the Context in mode 9 and the message
     * string used by the default case.
     */
    public final Object payload;
    /**
     * Per-mode slot that run reads as result, for example the consumer in mode 2, the value handed
     * to the consumer in mode 1 and the cause Throwable in the default case.
     */
    public final Object argument;

    /**
     * Builds the mode 23 job, which sends the report through the queue and then sleeps for the
     * backoff delay; the completion source is passed on to sendReport.
     */
    public DeferredAction(UploadQueue owner, ReportEntry report, TaskCompletionSource argument) {
        this(owner, report, argument, 23);
    }

    /**
     * Stores the slots in holder, payload, argument order; the five-argument overload below takes
     * payload first instead.
     */
    public DeferredAction(Object holder, Object payload, Object argument, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Takes the slots in payload, argument, holder order. The trailing int is never read: it only
     * separates this overload from the four-argument one, whose parameter types would otherwise be
     * identical.
     */
    public DeferredAction(Object payload, Object argument, Object holder, int mode, int ignored) {
        this.mode = mode;
        this.payload = payload;
        this.argument = argument;
        this.holder = holder;
    }

    /**
     * Mode 0: passes the typeface to the receiver stored on the request. When that receiver is
     * null, nothing happens.
     */
    private void applyTypeface() {
        TypefaceRequest request = (TypefaceRequest) this.payload;
        Typeface tf = (Typeface) this.argument;
        TypefaceReceiver receiver = (TypefaceReceiver) request.receiver;
        if (receiver != null) {
            receiver.onTypeface(tf);
        }
    }

    @Override
    public final void run() {
        // The fields are copied to locals. result starts as the argument, but mode 9 reuses it as
        // a scratch variable, which leaves the final field untouched.
        int mode = this.mode;
        Object holder = this.holder;
        Object payload = this.payload;
        Object result = this.argument;
        switch (mode) {
            case 0:
                applyTypeface();
                return;
            case 1: {
                // Mode 1 is the delivery half of mode 2. The argument, which may be null, goes
                // straight to the consumer on whatever thread runs this.
                ResultConsumer consumer = (ResultConsumer) payload;
                consumer.accept(result);
                return;
            }
            case 2: {
                Object obj = null;
                // Any exception from the callable is discarded and obj stays null, so the consumer
                // is still called, with null as its value.
                try {
                    obj = ((Callable) payload).call();
                } catch (Exception e) {
                }
                // Hands the result back to the consumer on the handler's thread (mode 1).
                ((Handler) holder).post(new DeferredAction(this, (ResultConsumer) result, obj, 1));
                return;
            }
            case 3: {
                // Mode 3: the contains check means that only the first run for an operation
                // removes it from the list and applies its state to the view. Any later run with
                // the same operation does nothing.
                List<c0_2> awaitingAnimEndViewOperations = (List<c0_2>) payload;
                c0_2 operation = (c0_2) result;
                if (awaitingAnimEndViewOperations.contains(operation)) {
                    awaitingAnimEndViewOperations.remove(operation);
                    androidx.fragment.app.j_2 controller = (androidx.fragment.app.j_2) holder;
                    // Calling getClass here only forces a NullPointerException when the reference
                    // is null; the same pattern appears in modes 5, 15, 21 and 22.
                    controller.getClass();
                    View view2 = operation.c.M;
                    ViewStates.apply(operation.a, view2);
                    return;
                }
                return;
            }
            case 4: {
                androidx.fragment.app.i_2 transition = (androidx.fragment.app.i_2) payload;
                // Mode 4: after transition.c() returns, the completion line is written only when
                // the FragmentManager tag is loggable at level 2, which is Log.VERBOSE.
                transition.c();
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + ((c0_2) result) + "has completed");
                    return;
                }
                return;
            }
            case 5: {
                BillingSession session = (BillingSession) payload;
                ConsumablePurchaseHandler consumablePurchaseHandler = (ConsumablePurchaseHandler) result;
                ConsumeRequest request = (ConsumeRequest) holder;
                session.getClass();
                // Mode 5 never contacts a connection. It reports the fixed fallback result through
                // the session with codes 24 and 4, then hands the same result and the request's
                // purchase token to the handler.
                BillingResult outcome = BillingResults.fallbackResult;
                session.reportResult(24, 4, outcome);
                consumablePurchaseHandler.onConsumeResult(outcome, request.purchaseToken);
                return;
            }
            case 6: {
                // Modes 6 to 8 only forward their work to the connection. They differ in which
                // request and listener types the slots are cast to, so mixing up modes shows as a
                // ClassCastException here.
                BillingConnection connection = (BillingConnection) payload;
                QueryRequest query = (QueryRequest) result;
                BillingUpdateListener listener = (BillingUpdateListener) holder;
                connection.handleQuery(query, listener);
                return;
            }
            case 7: {
                BillingConnection connection = (BillingConnection) payload;
                ConsumeRequest request = (ConsumeRequest) result;
                ConsumablePurchaseHandler consumablePurchaseHandler = (ConsumablePurchaseHandler) holder;
                connection.handleConsume(request, consumablePurchaseHandler);
                return;
            }
            case 8: {
                BillingConnection connection = (BillingConnection) payload;
                RequestCallback callback = (RequestCallback) result;
                TaskDispatcher taskDispatcher = (TaskDispatcher) holder;
                connection.handleRequest(taskDispatcher, callback);
                return;
            }
            case 9: {
                // Mode 9 acknowledges a received message by id. Whether or not anything is sent,
                // it attaches a listener holding the latch to the resulting task.
                CountDownLatch countDownLatch = (CountDownLatch) holder;
                Context context = (Context) payload;
                IntentHolder intentHolder = (IntentHolder) result;
                Intent intentInner = intentHolder.intent;
                // The id is read from google.message_id, falling back to message_id when that
                // extra is missing; the same lookup is repeated below when building the bundle.
                String stringExtra = intentInner.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intentInner.getStringExtra("message_id");
                }
                Task task;
                // An absent or empty id skips the send and uses an already-completed task with a
                // null result.
                if (TextUtils.isEmpty(stringExtra)) {
                    task = Tasks.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    Intent intentInner2 = intentHolder.intent;
                    String stringExtra2 = intentInner2.getStringExtra("google.message_id");
                    if (stringExtra2 == null) {
                        stringExtra2 = intentInner2.getStringExtra("message_id");
                    }
                    bundle.putString("google.message_id", stringExtra2);
                    Intent intentInner3 = intentHolder.intent;
                    result = null;
                    // hasExtra guards the read, so the default of 0 in getIntExtra is never used,
                    // and product_id is put into the bundle only when the intent carried one.
                    if (intentInner3.hasExtra("google.product_id")) {
                        result = Integer.valueOf(intentInner3.getIntExtra("google.product_id", 0));
                    }
                    if (result != null) {
                        bundle.putInt("google.product_id", ((Integer) result).intValue());
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    MessengerClient client = MessengerClient.getInstance(context);
                    // The id is taken and incremented under the client's lock so that concurrent
                    // senders never share one. With nextId at 7, this request uses 7 and leaves 8
                    // for the next.
                    synchronized (client) {
                        int id = client.nextId;
                        client.nextId = id + 1;
                        result = Integer.valueOf(id);
                    }
                    task = client.send(new MessageRequest(((Integer) result).intValue(), 2, bundle, 0));
                }
                // Both branches reach this line, so the listener holding the latch is attached on
                // the inline executor whether or not a request was sent.
                task.addOnCompleteListener(InlineExecutor.INSTANCE, new LatchListener(countDownLatch, 0));
                return;
            }
            case 10: {
                h0_2 fragment = (h0_2) holder;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) payload;
                // Mode 10 replays callbacks up to the stage stored in b, with each test
                // independent and in order. With b equal to 3, it calls onCreate, onStart and
                // onResume but not onStop or onDestroy. With b at 0 or below, nothing runs.
                if (fragment.b > 0) {
                    Bundle bundle2 = fragment.c;
                    // The saved bundle for this callback is looked up in c, using the string
                    // argument as its key; onCreate receives null when c is null.
                    lifecycleCallback.onCreate(bundle2 != null ? bundle2.getBundle((String) result) : null);
                }
                if (fragment.b >= 2) {
                    lifecycleCallback.onStart();
                }
                if (fragment.b >= 3) {
                    lifecycleCallback.onResume();
                }
                if (fragment.b >= 4) {
                    lifecycleCallback.onStop();
                }
                if (fragment.b >= 5) {
                    lifecycleCallback.onDestroy();
                    return;
                }
                return;
            }
            case 11: {
                i0_2 supportFragment = (i0_2) holder;
                LifecycleCallback lifecycleCallback2 = (LifecycleCallback) payload;
                // Same replay as mode 10, but the stage is read from c0 and the saved bundle from
                // d0.
                if (supportFragment.c0 > 0) {
                    Bundle bundle3 = supportFragment.d0;
                    lifecycleCallback2.onCreate(bundle3 != null ? bundle3.getBundle((String) result) : null);
                }
                if (supportFragment.c0 >= 2) {
                    lifecycleCallback2.onStart();
                }
                if (supportFragment.c0 >= 3) {
                    lifecycleCallback2.onResume();
                }
                if (supportFragment.c0 >= 4) {
                    lifecycleCallback2.onStop();
                }
                if (supportFragment.c0 >= 5) {
                    lifecycleCallback2.onDestroy();
                    return;
                }
                return;
            }
            case 12: {
                // Mode 12 checks that it is on the worker thread before touching the referrer
                // service, and checks again before the final throw.
                InstallReferrerConnection connection = (InstallReferrerConnection) holder;
                InstallReferrerReader reader = connection.reader;
                String packageName = connection.packageName;
                zzbz referrerService = (zzbz) payload;
                AnalyticsHost host = reader.host;
                Worker worker = host.worker;
                AnalyticsHost.checkReady(worker);
                worker.checkOnThread();
                TableMigrationContext errors = host.logger;
                // With no referrer service, only a warning is logged. With a service, the package
                // name is sent in a bundle, and a null response or any exception is logged as an
                // error rather than rethrown.
                if (referrerService != null) {
                    try {
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("package_name", packageName);
                        Bundle response = referrerService.zza(bundle4);
                        if (response == null) {
                            AnalyticsHost.checkReady(errors);
                            errors.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        AnalyticsHost.checkReady(errors);
                        String message = e.getMessage();
                        errors.error.log("Exception occurred while retrieving the Install Referrer", message);
                    }
                } else {
                    AnalyticsHost.checkReady(errors);
                    errors.warning.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                // Whatever happened above, this case re-checks the worker thread and then always
                // throws IllegalStateException, so mode 12 never returns normally.
                Worker worker2 = reader.host.worker;
                AnalyticsHost.checkReady(worker2);
                worker2.checkOnThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 13: {
                ServiceBridge bridge = (ServiceBridge) payload;
                MeasurementService service = bridge.service;
                AnalyticsDatabase database = service.database;
                // Mode 13 stores default event parameters for appId. The database must be
                // initialized, on its thread and ready before any of this work starts.
                MeasurementService.checkInitialized(database);
                database.checkOnThread();
                database.checkReady();
                String appId = (String) result;
                AnalyticsHost host = (AnalyticsHost) database.host;
                CommonUtils.checkNotEmpty(appId);
                CommonUtils.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                Bundle parameters = (Bundle) holder;
                EventParams params;
                // Null or empty parameters become an empty EventParams, and a row is still
                // written. Otherwise the bundle is copied first, so entries dropped or rewritten
                // below do not touch the caller's bundle.
                if (parameters != null && !parameters.isEmpty()) {
                    Bundle bundle5 = new Bundle(parameters);
                    Iterator<String> iterator = bundle5.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // An entry whose key is null, or whose value normalizes to null, is
                        // removed through the iterator and logged. Every other value is written
                        // back into the copy in its normalized form.
                        if (key == null) {
                            TableMigrationContext errors2 = host.logger;
                            AnalyticsHost.checkReady(errors2);
                            errors2.error.log("Param name can't be null");
                            iterator.remove();
                        } else {
                            ParamUtils paramUtils = host.paramUtils;
                            AnalyticsHost.checkPresent(paramUtils);
                            Object normalized = paramUtils.normalizeValue(bundle5.get(key), key);
                            if (normalized == null) {
                                TableMigrationContext errors3 = host.logger;
                                AnalyticsHost.checkReady(errors3);
                                String paramName = host.nameFormatter.formatParamName(key);
                                errors3.warning.log("Param value can't be null", paramName);
                                iterator.remove();
                            } else {
                                ParamUtils paramUtils2 = host.paramUtils;
                                AnalyticsHost.checkPresent(paramUtils2);
                                paramUtils2.putParam(bundle5, key, normalized);
                            }
                        }
                    }
                    params = new EventParams(bundle5);
                } else {
                    params = new EventParams(new Bundle());
                }
                EventConverter converter = database.converter();
                // One event builder, started with zza(0L), gets one param entry per remaining key.
                // The built message is then serialized into the bytes stored in the parameters
                // column.
                zzfn.zze.zza eventBuilder = zzfn.zze.zze().zza(0L);
                BaseBundle bundle6 = params.bundle;
                for (String key2 : bundle6.keySet()) {
                    zzfn.zzg.zza paramBuilder = zzfn.zzg.zze().zza(key2);
                    Object value = bundle6.get(key2);
                    CommonUtils.checkNotNull(value);
                    converter.setParamValue(paramBuilder, value);
                    eventBuilder.zza(paramBuilder);
                }
                byte[] bs = ((zzfn.zze) (zzjk) eventBuilder.zzag()).zzbx();
                TableMigrationContext logger = database.zzj();
                String formattedAppId = database.formatter().formatAppId(appId);
                // Only the serialized byte count is logged, never the parameter values.
                Integer size = bs.length;
                logger.verbose.log("Saving default event parameters, appId, data size", formattedAppId, size);
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", bs);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing
                    // on a unique constraint is replaced. A -1 return and an SQLiteException are
                    // both logged as errors and end the case without rethrowing.
                    if (database.openDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) != -1) {
                        return;
                    }
                    TableMigrationContext errors4 = database.zzj();
                    LoggableAppId wrappedId = TableMigrationContext.wrapAppId(appId);
                    errors4.error.log("Failed to insert default event parameters (got -1). appId", wrappedId);
                    return;
                } catch (SQLiteException e) {
                    TableMigrationContext errors5 = database.zzj();
                    LoggableAppId wrappedId = TableMigrationContext.wrapAppId(appId);
                    errors5.error.log("Error storing default event parameters. appId", wrappedId, e);
                    return;
                }
            }
            case 14: {
                ServiceBridge bridge = (ServiceBridge) holder;
                MeasurementService service = bridge.service;
                // Mode 14: ensureReady runs first. A null value in the conditional property means
                // clear, and any other value means set.
                service.ensureReady();
                ConditionalUserProperty conditionalProperty = (ConditionalUserProperty) payload;
                Object value = conditionalProperty.value.getValue();
                AppMetadata metadata = (AppMetadata) result;
                if (value == null) {
                    service.clearConditionalProperty(conditionalProperty, metadata);
                    return;
                } else {
                    service.setConditionalProperty(conditionalProperty, metadata);
                    return;
                }
            }
            case 15: {
                ServiceBridge bridge = (ServiceBridge) holder;
                EventParcel event = (EventParcel) payload;
                bridge.getClass();
                // Campaign events coming from the referrer are renamed before dispatch.
                if ("_cmp".equals(event.name)) {
                    EventParams eventParams = event.params;
                    if (eventParams != null) {
                        BaseBundle bundle7 = eventParams.bundle;
                        // Only a non-empty bundle is inspected. When _cis is referrer broadcast or
                        // referrer API, the event is replaced by _cmpx, which keeps the same
                        // params, origin and timestamp, and the original is logged at debug level.
                        if (bundle7.size() != 0) {
                            String string = bundle7.getString("_cis");
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                TableMigrationContext filterLogger = bridge.service.zzj();
                                String description = event.toString();
                                filterLogger.debug.log("Event has been filtered ", description);
                                EventParams filteredParams = event.params;
                                long timestamp = event.timestamp;
                                String origin = event.origin;
                                event = new EventParcel("_cmpx", filteredParams, origin, timestamp);
                            }
                        }
                    }
                }
                MeasurementService service = bridge.service;
                RemoteConfigStore configStore = service.configStore;
                EventConverter converter = service.converter;
                MeasurementService.checkInitialized(configStore);
                AppMetadata metadata = (AppMetadata) result;
                String packageName = metadata.packageName;
                zzfj.zzd config;
                // The event is dispatched unchanged when the metadata has no package name, no
                // config is stored for it, or the stored config's zza() is 0. Only otherwise is an
                // evaluator consulted.
                if (TextUtils.isEmpty(packageName) || (config = (zzfj.zzd) configStore.configs.get(packageName)) == null || config.zza() == 0) {
                    bridge.dispatchEvent(event, metadata);
                    return;
                }
                TableMigrationContext logger = service.zzj();
                String configKey = metadata.packageName;
                logger.verbose.log("EES config found for", configKey);
                RemoteConfigStore configStore2 = service.configStore;
                MeasurementService.checkInitialized(configStore2);
                zzb evaluator;
                // configKey is the same package name checked above, and a missing evaluator for it
                // also leads to an unchanged dispatch.
                if (TextUtils.isEmpty(configKey)) {
                    evaluator = null;
                } else {
                    evaluator = (zzb) configStore2.evaluators.get(configKey);
                }
                if (evaluator == null) {
                    service.zzj().verbose.log("EES not loaded for", configKey);
                    bridge.dispatchEvent(event, metadata);
                    return;
                }
                // applied starts true and is cleared when the evaluator's zza check returns false
                // or throws zzc. Either way, the original event is then dispatched unchanged.
                boolean applied = true;
                try {
                    MeasurementService.checkInitialized(converter);
                    HashMap paramMap = EventConverter.toMap(event.params.copyBundle(), true);
                    // The event name is translated through the sourceNames and targetNames tables,
                    // and the original name is kept when lookupMappedValue returns null.
                    String mappedName = CommonUtils.lookupMappedValue(event.name, EventNames.sourceNames, EventNames.targetNames);
                    if (mappedName == null) {
                        mappedName = event.name;
                    }
                    if (!evaluator.zza(new zzad(mappedName, event.timestamp, paramMap))) {
                        applied = false;
                    }
                } catch (zzc e) {
                    service.zzj().error.log("EES error. appId, eventName", metadata.appId, event.name);
                    applied = false;
                }
                if (!applied) {
                    TableMigrationContext notAppliedLogger = service.zzj();
                    String eventName = event.name;
                    notAppliedLogger.verbose.log("EES was not applied to event", eventName);
                    bridge.dispatchEvent(event, metadata);
                    return;
                }
                // Exactly one of the edited event or the original event is dispatched, chosen by
                // zzd(). When zzc() is true, each created event is then also dispatched with the
                // same metadata, so one input can yield several dispatches.
                if (evaluator.zzd()) {
                    TableMigrationContext editedLogger = service.zzj();
                    String eventName = event.name;
                    editedLogger.verbose.log("EES edited event", eventName);
                    MeasurementService.checkInitialized(converter);
                    bridge.dispatchEvent(EventConverter.toEvent(evaluator.zza().zzb()), metadata);
                } else {
                    bridge.dispatchEvent(event, metadata);
                }
                if (evaluator.zzc()) {
                    for (zzad createdEvent : evaluator.zza().zzc()) {
                        TableMigrationContext createdLogger = service.zzj();
                        String createdName = createdEvent.zzb();
                        createdLogger.verbose.log("EES logging created event", createdName);
                        MeasurementService.checkInitialized(converter);
                        bridge.dispatchEvent(EventConverter.toEvent(createdEvent), metadata);
                    }
                    return;
                }
                return;
            }
            case 16: {
                ServiceBridge bridge = (ServiceBridge) holder;
                MeasurementService service = bridge.service;
                service.ensureReady();
                // Mode 16: after ensureReady, the event parcel is logged together with the
                // argument string.
                service.logEvent((EventParcel) payload, (String) result);
                return;
            }
            case 17: {
                ServiceBridge bridge = (ServiceBridge) holder;
                MeasurementService service = bridge.service;
                service.ensureReady();
                UserPropertyParcel property = (UserPropertyParcel) payload;
                Object value = property.getValue();
                AppMetadata metadata = (AppMetadata) result;
                // Mode 17 mirrors mode 14 for plain user properties: a null value clears the
                // property by name, and any other value sets the whole parcel.
                if (value == null) {
                    service.clearUserProperty(property.name, metadata);
                    return;
                } else {
                    service.setUserProperty(property, metadata);
                    return;
                }
            }
            case 18: {
                AtomicReference reference = (AtomicReference) payload;
                // Mode 18 holds the reference's monitor so the finally block may call notify.
                // notify runs on every exit, including the early return when the service is null
                // and the RemoteException path, so a thread waiting on the reference is woken.
                synchronized (reference) {
                    try {
                        // Without analytics storage consent, the cached instance ids are cleared
                        // and the reference is set to null. With consent, the id comes from the
                        // service.
                        if (((ServiceClient) holder).settings().consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            ServiceInterface service = ((ServiceClient) holder).service;
                            // When the service is null, the reference keeps whatever value it held
                            // before, and only an error is logged.
                            if (service == null) {
                                ((ServiceClient) holder).zzj().error.log("Failed to get app instance id");
                                return;
                            }
                            CommonUtils.checkNotNull((AppMetadata) result);
                            ((AtomicReference) payload).set(service.getAppInstanceId((AppMetadata) result));
                            // Only a non-null id is cached in identity and settings. A null id is
                            // still stored in the reference, and the service is still marked as
                            // used.
                            String appInstanceId = (String) ((AtomicReference) payload).get();
                            if (appInstanceId != null) {
                                ((ServiceClient) holder).identity().setAppInstanceId(appInstanceId);
                                ((ServiceClient) holder).settings().appInstanceId.set(appInstanceId);
                            }
                            ((ServiceClient) holder).markServiceUsed();
                        } else {
                            ((ServiceClient) holder).zzj().info.log("Analytics storage consent denied; will not get app instance id");
                            ((ServiceClient) holder).identity().setAppInstanceId(null);
                            ((ServiceClient) holder).settings().appInstanceId.set(null);
                            ((AtomicReference) payload).set(null);
                        }
                        return;
                    } catch (RemoteException e) {
                        ((ServiceClient) holder).zzj().error.log("Failed to get app instance id", e);
                        return;
                    } finally {
                        ((AtomicReference) payload).notify();
                    }
                }
            }
            case 19: {
                zzdd resultReceiver = (zzdd) result;
                ServiceClient client = (ServiceClient) holder;
                // Mode 19 performs the same lookup as mode 18 but answers through the receiver
                // rather than a shared reference. appInstanceId stays null when the service is
                // missing, consent is denied or a RemoteException occurs.
                String appInstanceId = null;
                try {
                    try {
                        if (client.settings().consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            ServiceInterface service = client.service;
                            if (service == null) {
                                client.zzj().error.log("Failed to get app instance id");
                            } else {
                                CommonUtils.checkNotNull((AppMetadata) payload);
                                appInstanceId = service.getAppInstanceId((AppMetadata) payload);
                                if (appInstanceId != null) {
                                    client.identity().setAppInstanceId(appInstanceId);
                                    client.settings().appInstanceId.set(appInstanceId);
                                }
                                client.markServiceUsed();
                            }
                        } else {
                            client.zzj().info.log("Analytics storage consent denied; will not get app instance id");
                            client.identity().setAppInstanceId(null);
                            client.settings().appInstanceId.set(null);
                        }
                    } catch (RemoteException e) {
                        client.zzj().error.log("Failed to get app instance id", e);
                    }
                } catch (Throwable th) {
                    // sendString runs on both the normal path and the throwing path, so the
                    // receiver gets an answer, null when nothing was obtained, before any
                    // unexpected throwable propagates.
                    client.results().sendString(appInstanceId, resultReceiver);
                    throw th;
                }
                client.results().sendString(appInstanceId, resultReceiver);
                return;
            }
            case 20: {
                ServiceClient client = (ServiceClient) holder;
                ServiceInterface service = client.service;
                // Mode 20: without a bound service, the parameters are not sent and an error is
                // logged. A RemoteException is logged the same way and is not retried.
                if (service == null) {
                    client.zzj().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    CommonUtils.checkNotNull((AppMetadata) payload);
                    service.sendDefaultEventParameters((Bundle) result, (AppMetadata) payload);
                    return;
                } catch (RemoteException e) {
                    client.zzj().error.log("Failed to send default event parameters to service", e);
                    return;
                }
            }
            case 21: {
                UploadJobRunner runner = (UploadJobRunner) payload;
                TableMigrationContext logger = (TableMigrationContext) result;
                JobParameters jobParameters = (JobParameters) holder;
                // Mode 21 logs that the last upload request was processed, then finishes the job
                // with its parameters on the runner's host, cast to JobHost.
                runner.getClass();
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobHost) runner.host).finishJob(jobParameters);
                return;
            }
            case 22: {
                View view = (View) result;
                ExtraViewParent extraViewParent = (ExtraViewParent) holder;
                if (view != null) {
                    extraViewParent.getClass();
                    return;
                }
                return;
            }
            case 23: {
                // Mode 23 sends the report, resets the queue's dropped counter to 0, and then
                // blocks this thread for the delay computed below before returning.
                UploadQueue queue = (UploadQueue) holder;
                queue.sendReport((ReportEntry) payload, (TaskCompletionSource) result);
                ((AtomicInteger) queue.dropCounter.droppedCount).set(0);
                // Exponential backoff, capped at one hour.
                double baseDelay = 60000.0d / queue.rate;
                // With rate 1.0, base 2.0 and exponent 3, the delay is 60000 / 1.0 × 2^3 = 480000
                // ms, logged as 480.00 s. At exponent 6 the product is 3840000 ms, so the cap of
                // 3600000 ms is used instead.
                double exponent = (double) queue.backoffExponent();
                double base = (double) queue.base;
                double pow = Math.pow(base, exponent) * baseDelay;
                double min = Math.min(3600000.0d, pow);
                // The message is always built, but it is written only when the tag is loggable at
                // level 3, which is Log.DEBUG.
                String message = "Delay for: " + String.format(Locale.US, "%.2f", min / 1000.0d) + " s for report: " + ((ReportEntry) payload).reportId;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // The cast truncates the delay to whole milliseconds. An interrupt ends the
                    // wait early, and the case simply returns.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            }
            case 24: {
                // Mode 24 performs a set at the task's path. It logs the set, resolves server
                // values against the current value, records a local write, then sends the node to
                // the connection.
                SetValueTask setValueTask = (SetValueTask) holder;
                Repository repository = setValueTask.repository;
                DataPath path = setValueTask.path;
                DataNode node = (DataNode) payload;
                TaskPair pair = (TaskPair) result;
                CompletionCallback callback = (CompletionCallback) pair.second;
                DebugLogger dataLogger = repository.dataLogger;
                // The first logger writes only the path and the second also writes the node; each
                // writes only when it is enabled.
                if (dataLogger.enabled()) {
                    dataLogger.debug("set: " + path, null);
                }
                DebugLogger operationLogger = repository.operationLogger;
                if (operationLogger.enabled()) {
                    operationLogger.debug("set: " + path + " " + node, null);
                }
                // Server values are generated once per set from the repository clock. resolve
                // applies them to node, using the value syncState calculates for the path as the
                // existing-value source.
                HashMap serverValues = ServerValues.generate(repository.clock);
                List list = new ArrayList<>();
                SyncState syncState = repository.syncState;
                DataNode existing = syncState.calculateValue(path, list);
                DataNode resolved = ServerValues.resolve(node, new NodeValueSource(existing), serverValues);
                // Write ids are taken in sequence: with nextWriteId at 5, this write uses 5 and
                // the next set gets 6. The same id links the local WriteOperation and the
                // WriteCompletion.
                long writeId = repository.nextWriteId;
                repository.nextWriteId = 1 + writeId;
                syncState.getClass();
                Validation.check("We shouldn't be persisting non-visible writes.", true);
                WriteOperation operation = new WriteOperation(syncState, true, path, node, writeId, resolved);
                // The local write runs inside a storage transaction, and its resulting events are
                // posted before the put is issued.
                repository.postEvents((List) syncState.storage.runInTransaction(operation));
                String pathString = path.asString();
                WriteCompletion completion = new WriteCompletion(repository, path, writeId, callback, 1);
                // The put sends node's own value, not the resolved one, and reports back through
                // the completion carrying writeId and the caller's callback.
                repository.connection.put("p", pathString, node.getValue(true), null, completion);
                // The result of aborting the transactions at path is passed straight to
                // rerunTransactions.
                repository.rerunTransactions(repository.abortTransactions(path));
                return;
            }
            default: {
                // Any unmatched mode, including negative ones, throws with payload as the message
                // and argument as the cause; either of them may be null.
                String message = (String) payload;
                Throwable cause = (Throwable) result;
                throw new RuntimeException(message, cause);
            }
        }
    }
}
