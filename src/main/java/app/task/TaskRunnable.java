/*
 * Bundles many unrelated deferred actions into one Runnable, with the integer kind field choosing
 * which action run() performs. The actions include refreshing an action-menu popup,
 * activity-recreation hooks, delivering a request-queue result, billing timeouts and updates,
 * messenger IPC connection and request timeouts, measurement SDK and service startup (including
 * consent defaults and trigger-URI registration), fanning out an auth token to registered
 * executors, and updating in-app message text. Callers pick one of three constructors, which store
 * two untyped objects plus the kind, and hand the instance to an executor, handler or thread.
 * run() casts payload and subject to whatever types that kind expects, so the kind and the
 * argument types must agree at construction.
 */
package app.task;

import androidx.core.content.ContextCompat;
import app.analytics.AnalyticsEngine;
import app.analytics.AppMeasurementSdk;
import app.analytics.AppMeasurementService;
import app.analytics.AppMeasurementUploader;
import app.analytics.ComponentHolder;
import app.analytics.ComponentHost;
import app.analytics.ConditionalUserProperty;
import app.analytics.ConsentDefaults;
import app.analytics.ConsentFlags;
import app.analytics.ConsentListener;
import app.analytics.ConsentSettings;
import app.analytics.ConsentStatus;
import app.analytics.ConsentType;
import app.analytics.ConsentUpdateTask;
import app.analytics.DeferredTask;
import app.analytics.ErrorReporter;
import app.analytics.EventDispatcher;
import app.analytics.EventInterceptor;
import app.analytics.EventService;
import app.analytics.FirstOpenStore;
import app.analytics.FlagNames;
import app.analytics.FlagReader;
import app.analytics.FlagSource;
import app.analytics.MeasurementConfig;
import app.analytics.MeasurementHelper;
import app.analytics.MeasurementRequest;
import app.analytics.MeasurementTask;
import app.analytics.ModelStore;
import app.analytics.NetworkClient;
import app.analytics.PeriodicTask;
import app.analytics.PreferenceStore;
import app.analytics.PrefsChangeListener;
import app.analytics.RolloutStore;
import app.analytics.ScreenData;
import app.analytics.ScreenReporter;
import app.analytics.ServiceBinder;
import app.analytics.ServiceCore;
import app.analytics.ServiceHandler;
import app.analytics.ServiceRegistry;
import app.analytics.ServiceStore;
import app.analytics.TableMigrationContext;
import app.analytics.TriggerRecord;
import app.analytics.TriggerRegistration;
import app.analytics.TriggerStore;
import app.analytics.UploadComponent;
import app.logging.CommonUtils;
import billing.BillingClientHolder;
import billing.BillingErrors;
import billing.BillingResult;
import billing.BillingUpdateListener;
import clock.Clock;
import common.SdkReceiver;
import common.ValueNode;
import compat.Checks;
import connection.ConnectionCallback;
import dispatch.EventRouter;
import errors.SubscriptionErrorHandler;
import futures.FutureUtils;
import input.InAppMessageLayoutConfig;
import ipc.IpcClient;
import ipc.IpcException;
import ipc.IpcRequest;
import ipc.IpcTask;
import listeners.CallMapping;
import livedata.ResultHandler;
import loader.RequestCallback;
import loader.RequestQueue;
import loader.RequestToken;
import menu.PendingResolution;
import menu.ViewTransition;
import model.Snapshot;
import platform.AppEnvironment;
import recreate.ActivityHooks;
import recreate.LifecycleCallbacks;
import registration.ListenerRegistration;
import session.SessionSource;
import strings.ToStringHelper;
import threads.ThreadUtils;
import tokens.TokenResult;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.internal.measurement.zznb;
import com.google.android.gms.internal.measurement.zzpd;
import com.google.android.gms.internal.measurement.zzpp;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;

public final class TaskRunnable implements Runnable {
    /**
     * First untyped argument. Its role depends on kind, and in most cases run() casts it to the
     * object that receives the action.
     */
    public final Object payload;
    /**
     * Second untyped argument. Most cases cast it to the target of the action or to the value
     * being delivered.
     */
    public final Object subject;
    /**
     * Selects the branch taken by run() and toString(). Values 0 to 28 have their own cases, and
     * any other value falls through to the default in-app message text branch.
     */
    public final int kind;

    /**
     * Fixes kind at 24 (2+22). run() then adds the task to the owner's pendingTasks list and asks
     * the owner to process that list.
     */
    public TaskRunnable(AppMeasurementService owner, Runnable task) {
        this.kind = 2+22;
        this.payload = owner;
        this.subject = task;
    }

    /**
     * Stores owner in payload and the second argument in subject. The third constructor stores its
     * arguments the other way round.
     */
    public TaskRunnable(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.payload = owner;
        this.subject = payload;
    }

    /**
     * Puts the first object in subject and the second in payload. Case 27 builds its kind-28
     * runnables this way, so the registration becomes subject and the token result becomes
     * payload.
     */
    public TaskRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.subject = owner;
        this.payload = payload;
    }

    /**
     * Runs for kind 0. It notifies the menu's callback that the menu changed, shows the pending
     * popup if the anchor can host it, and finally clears pendingRunnable so the presenter can
     * tell that no refresh is outstanding.
     */
    private void refreshMenu() {
        MenuBuilder actionState = ((ActionMenuPresenter) this.subject).menuState;
        // A presenter with no menu skips the callback but still goes on to the popup step.
        if (actionState != null) {
            PendingResolution actionCallback = actionState.callback;
            if (actionCallback != null) {
                actionCallback.onMenuChanged(actionState);
            }
        }
        View view = (View) ((ActionMenuPresenter) this.subject).anchorView;
        // The popup is touched only while the anchor view is attached to a window, which a
        // non-null window token indicates. Otherwise it is neither shown nor recorded as active.
        if (view != null && view.getWindowToken() != null) {
            ViewTransition viewTransition = (ViewTransitionImpl) this.payload;
            // A hidden popup is shown only if it has an anchor, and it is recorded as active only
            // when show was called. A popup already showing is just recorded.
            if (!viewTransition.isShowing()) {
                if (viewTransition.anchor != null) {
                    viewTransition.show(0, 0, false, false);
                    ((ActionMenuPresenter) this.subject).activeTransition = (ViewTransitionImpl) this.payload;
                }
            } else {
                ((ActionMenuPresenter) this.subject).activeTransition = (ViewTransitionImpl) this.payload;
            }
        }
        ((ActionMenuPresenter) this.subject).pendingRunnable = null;
    }

    /**
     * Runs for kind 3. It stops an activity by reflection, using the stop method that takes a
     * reason string when ActivityHooks found one and the two-argument method otherwise. payload is
     * the receiver of the reflective call, subject its first argument and FALSE its second.
     */
    private void stopActivity() {
        try {
            Method method = ActivityHooks.stopWithReasonMethod;
            if (method != null) {
                // The reason string "AppCompat recreation" is passed only to the variant that
                // accepts one.
                method.invoke(this.payload, this.subject, Boolean.FALSE, "AppCompat recreation");
            } else {
                ActivityHooks.stopMethod.invoke(this.payload, this.subject, Boolean.FALSE);
            }
        } catch (RuntimeException e2) {
            // Only an exception whose class is exactly RuntimeException and whose message starts
            // with "Unable to stop" is rethrown. Subclasses and other messages are swallowed here,
            // and anything else thrown is logged below.
            if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                throw e2;
            }
        } catch (Throwable th) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
        }
    }

    /**
     * Runs for kind 6. subject is the request token and payload the value it produced. The method
     * ends the token's turn in its queue and delivers the value only when the token is still the
     * queue's current task.
     */
    private void runDelayedTask() {
        RequestToken task = (RequestToken) this.subject;
        Object input = this.payload;
        // When the token was cancelled, its value is dropped. If the queue was waiting on this
        // token as the one being cancelled, that slot is cleared and the queue runs its pending
        // task.
        if (task.cancelled.get()) {
            RequestQueue queue = task.queue;
            if (queue.cancellingTask == task) {
                SystemClock.uptimeMillis();
                queue.cancellingTask = null;
                queue.executePendingTask();
            }
        } else {
            RequestQueue queue = task.queue;
            // A token that is not cancelled but no longer current gets the same treatment as a
            // cancelled one: its value is dropped, and the queue moves on only if it was waiting
            // on this token.
            if (queue.currentTask != task) {
                if (queue.cancellingTask == task) {
                    SystemClock.uptimeMillis();
                    queue.cancellingTask = null;
                    queue.executePendingTask();
                }
            } else if (!queue.abandoned) {
                SystemClock.uptimeMillis();
                queue.currentTask = null;
                RequestCallback responseHandler = queue.callback;
                if (responseHandler != null) {
                    ResultHandler handler = (ResultHandler) responseHandler;
                    // setValue is called when already on the main looper and postValue from any
                    // other thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        handler.setValue(input);
                    } else {
                        handler.postValue(input);
                    }
                }
            }
        }
        // Status 3 is written on every path that does not throw, whether the value was delivered
        // or dropped.
        task.status = 3;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 26 has a custom form, listing the wrapped callback through ToStringHelper.
        // Every other kind uses Object's default string.
        switch (this.kind) {
            case 26:
                ToStringHelper helper = new ToStringHelper(TaskRunnable.class.getSimpleName(), 0);
                CallbackWrapper wrapper = (CallbackWrapper) this.subject;
                ValueNode node = new ValueNode();
                // Appends the node at the tail and then advances the tail, so the helper's chain
                // keeps values in the order they were added.
                helper.tail.next = node;
                helper.tail = node;
                node.value = wrapper;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // These locals are declared once for the whole switch and are used only inside the long
        // kind-14 startup branch.
        FirstOpenStore firstOpenStore;
        ScreenReporter screenReporter;
        ModelStore modelStore;
        ConsentSettings consentOverride;
        zzdl initParams;
        // Each case casts payload and subject to its own types, so a kind paired with the wrong
        // objects fails with ClassCastException.
        switch (this.kind) {
            case 0:
                refreshMenu();
                return;
            // Kind 1 records subject as the lifecycle callbacks' current activity.
            case 1:
                ((LifecycleCallbacks) this.payload).currentActivity = this.subject;
                return;
            // Kind 2 removes the subject callbacks from the application so that they stop
            // receiving activity events.
            case 2:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.subject);
                return;
            case 3:
                stopActivity();
                return;
            case 4:
                // Kind 4 passes the list and the constant 4 to Q_2.a unchanged.
                androidx.fragment.app.Q_2.a(4, (ArrayList) this.payload);
                return;
            // Kind 5 calls c() on the payload object.
            case 5:
                ((androidx.fragment.app.d0_2) this.payload).c();
                return;
            case 6:
                runDelayedTask();
                return;
            // Kind 7 acts as a timeout watchdog for a billing call. If the future has not finished
            // by the time this runs, the future is cancelled with interruption, a warning is
            // logged and the optional fallback runnable in subject runs. A future that is already
            // done or cancelled leaves nothing to do.
            case 7:
                Future future = (Future) this.payload;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) this.subject;
                    future.cancel(true);
                    zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                    // The fallback is optional. A null subject only cancels and logs.
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Kind 8 reports the shared timeout result to an update listener along with an
                // empty list. It differs from kind 10 in the second code given to logFailure and
                // in the type of callback it calls.
                BillingClientHolder billingClientHolder = (BillingClientHolder) this.payload;
                BillingUpdateListener billingUpdateListener = (BillingUpdateListener) this.subject;
                // getClass() makes a null holder fail with NullPointerException before any
                // logging.
                billingClientHolder.getClass();
                BillingResult billingResult = BillingErrors.timeoutResult;
                billingClientHolder.logFailure(24, 7, billingResult);
                billingUpdateListener.onResult(billingResult, new ArrayList());
                return;
            case 9:
                // Kind 9 forwards a billing result to the broadcast manager's listener with a null
                // second argument. If no listener is registered, it only logs a warning.
                BillingClientHolder billingClientHolder2 = (BillingClientHolder) this.payload;
                BillingResult billingResult2 = (BillingResult) this.subject;
                if (billingClientHolder2.broadcastManager.listener != null) {
                    billingClientHolder2.broadcastManager.listener.onUpdate(billingResult2, null);
                    return;
                } else {
                    zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 10:
                // Kind 10 answers a connection attempt with the shared timeout result after
                // logging the failure under the codes 24 and 3.
                BillingClientHolder billingClientHolder3 = (BillingClientHolder) this.payload;
                ConnectionCallback connectionCallback = (ConnectionCallback) this.subject;
                billingClientHolder3.getClass();
                BillingResult billingResult3 = BillingErrors.timeoutResult;
                billingClientHolder3.logFailure(24, 3, billingResult3);
                connectionCallback.onResult(billingResult3);
                return;
            case 11:
                // Kind 11 handles the binder returned when the IPC service connects. All state
                // changes happen while holding the client's monitor, so they cannot interleave
                // with other synchronized client calls.
                IpcClient ipcClient = (IpcClient) this.payload;
                IBinder iBinder = (IBinder) this.subject;
                synchronized (ipcClient) {
                    // A null binder means the connection gave no service, so the client is failed
                    // instead of wrapped.
                    if (iBinder == null) {
                        ipcClient.fail(0, "Null service connection");
                    } else {
                        try {
                            ipcClient.messenger = new CallbackWrapper(iBinder);
                        } catch (RemoteException e2) {
                            ipcClient.fail(0, e2.getMessage());
                            return;
                        }
                        // State 2 is set only after the messenger exists. An IpcTask is then
                        // queued on the owner's executor, and it can rely on the messenger being
                        // present.
                        ipcClient.state = 2;
                        ((ScheduledExecutorService) ipcClient.owner.executor).execute(new IpcTask(ipcClient, 0));
                    }
                }
                return;
            case 12:
                // Kind 12 times out a single request by its id. If the request has already been
                // answered and removed, the lookup returns null and nothing happens.
                IpcClient ipcClient2 = (IpcClient) this.payload;
                int requestId = ((IpcRequest) this.subject).id;
                synchronized (ipcClient2) {
                    IpcRequest request = (IpcRequest) ipcClient2.pendingRequests.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        // The request is removed before it is failed, so a response that arrives
                        // later no longer finds it. The client may then release its connection if
                        // no requests remain.
                        ipcClient2.pendingRequests.remove(requestId);
                        request.fail(new IpcException("Timed out waiting for response", null));
                        ipcClient2.releaseIfIdle();
                    }
                }
                return;
            // Kind 13 first calls zzd() on the host. If it is running on the main thread, it
            // reposts itself through zzl() and returns, so the scheduled work itself never runs on
            // the main thread.
            case 13:
                ((ComponentHost) this.payload).zzd();
                if (ThreadUtils.isMainThread()) {
                    ((ComponentHost) this.payload).zzl().post(this);
                    return;
                }
                // scheduledTime is read and then zeroed, and execute() runs only if the value was
                // non-zero. For example, a time of 1500 leads to one execution, and a second run
                // then sees 0 and does nothing.
                boolean wasScheduled = ((PeriodicTask) this.subject).scheduledTime != 0;
                ((PeriodicTask) this.subject).scheduledTime = 0L;
                if (wasScheduled) {
                    ((PeriodicTask) this.subject).execute();
                    return;
                }
                return;
            case 14:
                // Kind 14 starts the measurement SDK in two phases. The first phase builds and
                // initializes the core components. The second applies consent defaults, checks app
                // ids and setup, and finally marks preferences as initialized.
                AppMeasurementSdk appMeasurementSdk = (AppMeasurementSdk) this.subject;
                MeasurementRequest measurementRequest = (MeasurementRequest) this.payload;
                ServiceCore serviceCore = appMeasurementSdk.scheduler;
                // Both the component check and the worker-thread check come before any component
                // is built. Running this from another thread fails here.
                AppMeasurementSdk.checkComponent(serviceCore);
                serviceCore.checkOnWorkerThread();
                MeasurementTask measurementTask = new MeasurementTask(appMeasurementSdk);
                measurementTask.initialize();
                appMeasurementSdk.measurementTask = measurementTask;
                // The config starts with no current id and takes its start time from the request.
                long j = measurementRequest.startTime;
                MeasurementConfig config = new MeasurementConfig(appMeasurementSdk);
                config.currentIdTime = 0L;
                config.currentId = null;
                config.startTime = j;
                config.register();
                appMeasurementSdk.config = config;
                NetworkClient networkClient = new NetworkClient(appMeasurementSdk);
                networkClient.register();
                appMeasurementSdk.networkClient = networkClient;
                EventService newEventService = new EventService(appMeasurementSdk);
                newEventService.register();
                appMeasurementSdk.eventService = newEventService;
                MeasurementHelper measurementHelper = appMeasurementSdk.helper;
                // Each component guards against initializing twice by throwing
                // IllegalStateException. Running this branch twice on the same SDK therefore fails
                // at the first component that is already initialized.
                if (measurementHelper.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // After init() each component increments the SDK's shared initializedCount. That
                // count can match componentCount only if every registered component went through
                // this step.
                measurementHelper.init();
                ((AppMeasurementSdk) measurementHelper.sdk).initializedCount.incrementAndGet();
                measurementHelper.initialized = true;
                PreferenceStore preferenceStore = appMeasurementSdk.prefs;
                if (preferenceStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferenceStore.init();
                ((AppMeasurementSdk) preferenceStore.sdk).initializedCount.incrementAndGet();
                preferenceStore.initialized = true;
                MeasurementConfig config2 = appMeasurementSdk.config;
                if (config2.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                config2.init();
                ((AppMeasurementSdk) config2.sdk).initializedCount.incrementAndGet();
                config2.initialized = true;
                // The version number and the hints below are written to the info log.
                TableMigrationContext logger = appMeasurementSdk.logger;
                AppMeasurementSdk.checkComponent(logger);
                Long version = 95001L;
                ErrorReporter errorReporter = logger.infoLog;
                errorReporter.log("App measurement initialized, version", version);
                AppMeasurementSdk.checkComponent(logger);
                errorReporter.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = config.getPackageName();
                // Debug-mode hints are logged only when no app id override is set. The message
                // either says how to turn faster debug logging off, if the package matches the
                // debug package flag, or how to turn it on for this package.
                if (TextUtils.isEmpty(appMeasurementSdk.appIdOverride)) {
                    if (measurementHelper.isDebugApp(packageName, appMeasurementSdk.flags.debugPackage)) {
                        AppMeasurementSdk.checkComponent(logger);
                        errorReporter.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AppMeasurementSdk.checkComponent(logger);
                        errorReporter.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageName);
                    }
                }
                AppMeasurementSdk.checkComponent(logger);
                logger.debugLog.log("Debug-level message logging enabled");
                // A mismatch between registered and initialized components is only logged. The SDK
                // is still marked initialized on the next step.
                int i3 = appMeasurementSdk.componentCount;
                AtomicInteger atomicInteger = appMeasurementSdk.initializedCount;
                if (i3 != atomicInteger.get()) {
                    AppMeasurementSdk.checkComponent(logger);
                    Integer valueOf = Integer.valueOf(appMeasurementSdk.componentCount);
                    Integer valueOf2 = Integer.valueOf(atomicInteger.get());
                    logger.errorLog.log("Not all components initialized", valueOf, valueOf2);
                }
                appMeasurementSdk.initialized = true;
                // The second phase rereads subject and payload. initParams comes from the request
                // and may be null.
                AppMeasurementSdk appMeasurementSdk2 = (AppMeasurementSdk) this.subject;
                initParams = ((MeasurementRequest) this.payload).initParams;
                ServiceCore serviceCore2 = appMeasurementSdk2.scheduler;
                AppMeasurementSdk.checkComponent(serviceCore2);
                serviceCore2.checkOnWorkerThread();
                // The trigger broadcast receiver is registered only when zzpd.zza() is true, the
                // TRIGGER_URIS flag is on and the trigger API level is exactly 1.
                boolean triggersSupported = zzpd.zza();
                MeasurementHelper measurementHelper2 = appMeasurementSdk2.helper;
                FlagReader flagReader = appMeasurementSdk2.flags;
                if (triggersSupported && flagReader.isEnabled(null, FlagNames.TRIGGER_URIS)) {
                    AppMeasurementSdk.checkInitialized(measurementHelper2);
                    measurementHelper2.checkOnWorkerThread();
                    if (measurementHelper2.getTriggerApiLevel() == 1L) {
                        measurementHelper2.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AppMeasurementSdk appMeasurementSdk3 = (AppMeasurementSdk) measurementHelper2.sdk;
                        SdkReceiver sdkReceiver = new SdkReceiver(appMeasurementSdk3, 1);
                        ContextCompat.registerReceiver(measurementHelper2.zza(), sdkReceiver, intentFilter, 2);
                        measurementHelper2.zzj().debugLog.log("Registered app receiver");
                    }
                }
                PreferenceStore preferenceStore2 = appMeasurementSdk2.prefs;
                AppMeasurementSdk.checkInitialized(preferenceStore2);
                // The stored consent is the baseline. An override chosen below replaces it before
                // it is applied to the engine.
                ConsentSettings storedConsent = preferenceStore2.getConsentSettings();
                boolean consentStatusApi = zznb.zza();
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus consentStatus = ConsentStatus.UNINITIALIZED;
                long initTime = appMeasurementSdk2.initTime;
                AnalyticsEngine measurementEngine = appMeasurementSdk2.engine;
                int consentSource = storedConsent.source;
                // There are two parallel paths. With the consent-status API on, defaults are read
                // as three-state ConsentStatus values. Otherwise they are read as Booleans, where
                // null means unset. Both paths try the same four options in order: manifest
                // defaults, a consent reset, consent parsed from init params, or no override.
                if (consentStatusApi && flagReader.isEnabled(null, FlagNames.CONSENT_STATUS)) {
                    ConsentStatus adStorage = flagReader.getConsentStatus("google_analytics_default_allow_ad_storage");
                    ConsentStatus analyticsStorage = flagReader.getConsentStatus("google_analytics_default_allow_analytics_storage");
                    // Manifest defaults, tagged with source -10, win when at least one of the two
                    // statuses is not UNINITIALIZED and the stored source lets -10 take over. Both
                    // entries go into the map, even when one of them is UNINITIALIZED.
                    if ((adStorage != consentStatus || analyticsStorage != consentStatus) && preferenceStore2.isConsentSourceAllowed(-10)) {
                        EnumMap<ConsentType, ConsentStatus> enumMap = new EnumMap<>(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorage);
                        enumMap.put(consentType, analyticsStorage);
                        consentOverride = new ConsentSettings(enumMap, -10);
                    } else if (!TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId()) && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        AppMeasurementSdk.checkService(measurementEngine);
                        measurementEngine.setConsent(new ConsentSettings((Boolean) null, (Boolean) null, -10), initTime, false);
                        consentOverride = null;
                    } else if (TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId()) && initParams != null && initParams.zzg != null && preferenceStore2.isConsentSourceAllowed(30)) {
                        ConsentSettings parsedConsent = ConsentSettings.fromString(30, initParams.zzg);
                        if (parsedConsent.isSet()) {
                            consentOverride = parsedConsent;
                        } else {
                            consentOverride = null;
                        }
                    } else {
                        consentOverride = null;
                    }
                } else {
                    Boolean adStorageAllowed = flagReader.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = flagReader.getBoolean("google_analytics_default_allow_analytics_storage");
                    // The legacy path builds its override directly from the two Booleans, again
                    // with source -10, as long as either one is non-null.
                    if ((adStorageAllowed != null || analyticsStorageAllowed != null) && preferenceStore2.isConsentSourceAllowed(-10)) {
                        consentOverride = new ConsentSettings(adStorageAllowed, analyticsStorageAllowed, -10);
                    } else if (!TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId()) && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        AppMeasurementSdk.checkService(measurementEngine);
                        measurementEngine.setConsent(new ConsentSettings((Boolean) null, (Boolean) null, -10), initTime, false);
                        consentOverride = null;
                    } else if (TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId()) && initParams != null && initParams.zzg != null && preferenceStore2.isConsentSourceAllowed(30)) {
                        ConsentSettings parsedConsent2 = ConsentSettings.fromString(30, initParams.zzg);
                        if (parsedConsent2.isSet()) {
                            consentOverride = parsedConsent2;
                        } else {
                            consentOverride = null;
                        }
                    } else {
                        consentOverride = null;
                    }
                }
                // An override is pushed to the engine, with notification controlled by the
                // CONSENT_NOTIFY flag, and then becomes the consent handed to applyConsent.
                // Without an override, the stored consent is applied unchanged.
                if (consentOverride != null) {
                    AppMeasurementSdk.checkService(measurementEngine);
                    measurementEngine.setConsent(consentOverride, initTime, flagReader.isEnabled(null, FlagNames.CONSENT_NOTIFY));
                    storedConsent = consentOverride;
                }
                AppMeasurementSdk.checkService(measurementEngine);
                measurementEngine.applyConsent(storedConsent);
                preferenceStore2.checkOnWorkerThread();
                // The stored DMA consent source controls whether the ad_user_data defaults below
                // may replace it.
                int dmaSource = ConsentDefaults.parse(preferenceStore2.getPreferences().getString("dma_consent_settings", null)).source;
                if (zznb.zza() && flagReader.isEnabled(null, FlagNames.CONSENT_STATUS)) {
                    ConsentStatus adUserData = flagReader.getConsentStatus("google_analytics_default_allow_ad_user_data");
                    // The manifest ad_user_data default is applied at source -10 only when it is
                    // set and -10 may override the stored DMA source.
                    if (adUserData != consentStatus && ConsentSettings.canOverride(-10, dmaSource)) {
                        AppMeasurementSdk.checkService(measurementEngine);
                        EnumMap<ConsentType, ConsentStatus> enumMap2 = new EnumMap<>(ConsentType.class);
                        enumMap2.put(ConsentType.AD_USER_DATA, adUserData);
                        measurementEngine.setDmaConsent(new ConsentDefaults(enumMap2, -10, null, null), flagReader.isEnabled(null, FlagNames.CONSENT_NOTIFY));
                    } else if (!TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        AppMeasurementSdk.checkService(measurementEngine);
                        measurementEngine.setDmaConsent(new ConsentDefaults((Boolean) null, -10, (Boolean) null, (String) null), flagReader.isEnabled(null, FlagNames.CONSENT_NOTIFY));
                    } else {
                        // DMA defaults from the init params are applied at most once. The loop
                        // stops at the first status that is not UNINITIALIZED, and defaults that
                        // are all uninitialized are skipped.
                        if (TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId()) && initParams != null && initParams.zzg != null && ConsentSettings.canOverride(30, dmaSource)) {
                            ConsentDefaults dmaDefaults = ConsentDefaults.fromParams(30, initParams.zzg);
                            Iterator<ConsentStatus> it = dmaDefaults.statuses.values().iterator();
                            while (it.hasNext()) {
                                if (it.next() != ConsentStatus.UNINITIALIZED) {
                                    AppMeasurementSdk.checkService(measurementEngine);
                                    measurementEngine.setDmaConsent(dmaDefaults, flagReader.isEnabled(null, FlagNames.CONSENT_NOTIFY));
                                    break;
                                }
                            }
                        }
                        // The allow_personalized_ads user property comes from the init params only
                        // when no ad personalization value is stored and the params yield a
                        // non-null Boolean.
                        if (TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId()) && initParams != null && initParams.zzg != null && preferenceStore2.adPersonalization.get() == null) {
                            Boolean personalizedAds = ConsentDefaults.personalizedAds(initParams.zzg);
                            if (personalizedAds != null) {
                                AppMeasurementSdk.checkService(measurementEngine);
                                measurementEngine.setUserProperty(initParams.zze, "allow_personalized_ads", personalizedAds.toString(), false);
                            }
                        }
                    }
                } else {
                    // This is the legacy DMA path. It matches the branch above except that the
                    // default is a nullable Boolean rather than a ConsentStatus.
                    Boolean adUserDataAllowed = flagReader.getBoolean("google_analytics_default_allow_ad_user_data");
                    if (adUserDataAllowed != null && ConsentSettings.canOverride(-10, dmaSource)) {
                        AppMeasurementSdk.checkService(measurementEngine);
                        measurementEngine.setDmaConsent(new ConsentDefaults(adUserDataAllowed, -10, null, null), flagReader.isEnabled(null, FlagNames.CONSENT_NOTIFY));
                    } else if (!TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        AppMeasurementSdk.checkService(measurementEngine);
                        measurementEngine.setDmaConsent(new ConsentDefaults((Boolean) null, -10, (Boolean) null, (String) null), flagReader.isEnabled(null, FlagNames.CONSENT_NOTIFY));
                    } else {
                        if (TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId()) && initParams != null && initParams.zzg != null && ConsentSettings.canOverride(30, dmaSource)) {
                            ConsentDefaults dmaDefaults2 = ConsentDefaults.fromParams(30, initParams.zzg);
                            Iterator<ConsentStatus> it2 = dmaDefaults2.statuses.values().iterator();
                            // Same single-apply loop as above, written with explicit breaks for
                            // both the found and the exhausted cases.
                            while (true) {
                                if (it2.hasNext()) {
                                    if (it2.next() != ConsentStatus.UNINITIALIZED) {
                                        AppMeasurementSdk.checkService(measurementEngine);
                                        measurementEngine.setDmaConsent(dmaDefaults2, flagReader.isEnabled(null, FlagNames.CONSENT_NOTIFY));
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId()) && initParams != null && initParams.zzg != null && preferenceStore2.adPersonalization.get() == null) {
                            Boolean personalizedAds2 = ConsentDefaults.personalizedAds(initParams.zzg);
                            if (personalizedAds2 != null) {
                                AppMeasurementSdk.checkService(measurementEngine);
                                measurementEngine.setUserProperty(initParams.zze, "allow_personalized_ads", personalizedAds2.toString(), false);
                            }
                        }
                    }
                }
                // TCF support needs zzpp.zza() and the TCF_DATA flag, and it stays on unless
                // google_analytics_tcf_data_enabled is explicitly false. A missing value counts as
                // enabled.
                if (zzpp.zza() && flagReader.isEnabled(null, FlagNames.TCF_DATA)) {
                    Boolean tcfEnabled = flagReader.getBoolean("google_analytics_tcf_data_enabled");
                    if (tcfEnabled == null || tcfEnabled.booleanValue()) {
                        AppMeasurementSdk.checkComponent(logger);
                        logger.debugLog.log("TCF client enabled.");
                        AppMeasurementSdk.checkService(measurementEngine);
                        measurementEngine.checkOnWorkerThread();
                        measurementEngine.zzj().debugLog.log("Register tcfPrefChangeListener.");
                        // The preference listener and TCF callback are created only once per
                        // engine. Later runs reuse the same listener object when registering.
                        if (measurementEngine.prefListener == null) {
                            measurementEngine.tcfCallback = new ConsentListener(measurementEngine, (AppMeasurementSdk) measurementEngine.sdk, 1);
                            PrefsChangeListener prefsChangeListener = new PrefsChangeListener();
                            prefsChangeListener.engine = measurementEngine;
                            measurementEngine.prefListener = prefsChangeListener;
                        }
                        measurementEngine.getPrefs().getDefaultPreferences().registerOnSharedPreferenceChangeListener(measurementEngine.prefListener);
                        AppMeasurementSdk.checkService(measurementEngine);
                        // Current TCF data is read right away rather than waiting for the next
                        // preference change.
                        measurementEngine.updateTcfData();
                    }
                }
                // The first-open time is written only while the stored value is 0, so the initTime
                // from the first run is kept on later runs.
                firstOpenStore = preferenceStore2.firstOpenTime;
                if (firstOpenStore.get() == 0) {
                    AppMeasurementSdk.checkComponent(logger);
                    Long firstOpen = initTime;
                    logger.verboseLog.log("Persisting first open", firstOpen);
                    firstOpenStore.set(initTime);
                }
                AppMeasurementSdk.checkService(measurementEngine);
                ConsentFlags consentFlags = measurementEngine.consentFlags;
                // A pending session value is cleared only when the consent flags are both enabled
                // and pending.
                if (consentFlags.isEnabled() && consentFlags.isPending()) {
                    PreferenceStore preferenceStore3 = consentFlags.sdk.prefs;
                    AppMeasurementSdk.checkInitialized(preferenceStore3);
                    preferenceStore3.pendingSession.set(null);
                }
                // When uploading is impossible, diagnostics are logged only if measurement is
                // enabled: missing permissions, then the receiver and service checks, which are
                // skipped in a limited environment or when the flag says so. A disabled SDK stays
                // silent.
                if (!appMeasurementSdk2.canUpload()) {
                    if (appMeasurementSdk2.isEnabled()) {
                        AppMeasurementSdk.checkInitialized(measurementHelper2);
                        if (!measurementHelper2.hasPermission("android.permission.INTERNET")) {
                            AppMeasurementSdk.checkComponent(logger);
                            logger.errorLog.log("App is missing INTERNET permission");
                        }
                        if (!measurementHelper2.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            AppMeasurementSdk.checkComponent(logger);
                            logger.errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context appContext = appMeasurementSdk2.context;
                        if (!AppEnvironment.of(appContext).isLimited() && !flagReader.isServiceCheckSkipped()) {
                            if (!MeasurementHelper.isReceiverEnabled(appContext)) {
                                AppMeasurementSdk.checkComponent(logger);
                                logger.errorLog.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementHelper.isServiceEnabled(appContext)) {
                                AppMeasurementSdk.checkComponent(logger);
                                logger.errorLog.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        AppMeasurementSdk.checkComponent(logger);
                        logger.errorLog.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // An app id counts as present if either the GMP app id or the AdMob app id is
                    // non-empty.
                    boolean hasAppId = !TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId());
                    RolloutStore instanceIdStore = preferenceStore2.appInstanceId;
                    if (!hasAppId) {
                        // without a GMP app id an AdMob app id is enough
                        MeasurementConfig admobConfig = appMeasurementSdk2.getConfig();
                        admobConfig.checkReady();
                        hasAppId = !TextUtils.isEmpty(admobConfig.admobAppId);
                    }
                    if (hasAppId) {
                        appMeasurementSdk2.checkHelper();
                        String gmpAppId = appMeasurementSdk2.getConfig().getGmpAppId();
                        preferenceStore2.checkOnWorkerThread();
                        String storedGmpAppId = preferenceStore2.getPreferences().getString("gmp_app_id", null);
                        MeasurementConfig currentConfig = appMeasurementSdk2.getConfig();
                        currentConfig.checkReady();
                        String admobAppId = currentConfig.admobAppId;
                        preferenceStore2.checkOnWorkerThread();
                        // If the current GMP or AdMob app id differs from the values stored last
                        // time, all preferences are wiped. The network client is reset, the event
                        // service reconnects, the first-open time restarts at initTime and the app
                        // instance id is cleared.
                        if (MeasurementHelper.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, preferenceStore2.getPreferences().getString("admob_app_id", null))) {
                            AppMeasurementSdk.checkComponent(logger);
                            logger.infoLog.log("Rechecking which service to use due to a GMP App Id change");
                            preferenceStore2.checkOnWorkerThread();
                            preferenceStore2.checkOnWorkerThread();
                            Boolean bool = null;
                            // The contains check keeps an absent measurement_enabled key absent
                            // after the wipe, instead of writing the default value true back.
                            if (preferenceStore2.getPreferences().contains("measurement_enabled")) {
                                bool = Boolean.valueOf(preferenceStore2.getPreferences().getBoolean("measurement_enabled", true));
                            }
                            SharedPreferences.Editor edit = preferenceStore2.getPreferences().edit();
                            // The wipe happens before measurement_enabled is written again, so
                            // that one setting survives the clear.
                            edit.clear();
                            edit.apply();
                            if (bool != null) {
                                preferenceStore2.checkOnWorkerThread();
                                SharedPreferences.Editor edit2 = preferenceStore2.getPreferences().edit();
                                edit2.putBoolean("measurement_enabled", bool.booleanValue());
                                edit2.apply();
                            }
                            AppMeasurementSdk.checkService(appMeasurementSdk2.networkClient);
                            appMeasurementSdk2.networkClient.reset();
                            appMeasurementSdk2.eventService.disconnect();
                            appMeasurementSdk2.eventService.connectIfNeeded();
                            firstOpenStore.set(initTime);
                            instanceIdStore.set(null);
                        }
                        // The current ids are saved every time an app id is present, so the next
                        // start compares against them.
                        String newGmpAppId = appMeasurementSdk2.getConfig().getGmpAppId();
                        preferenceStore2.checkOnWorkerThread();
                        SharedPreferences.Editor edit3 = preferenceStore2.getPreferences().edit();
                        edit3.putString("gmp_app_id", newGmpAppId);
                        edit3.apply();
                        MeasurementConfig newConfig = appMeasurementSdk2.getConfig();
                        newConfig.checkReady();
                        String newAdmobAppId = newConfig.admobAppId;
                        preferenceStore2.checkOnWorkerThread();
                        SharedPreferences.Editor edit4 = preferenceStore2.getPreferences().edit();
                        edit4.putString("admob_app_id", newAdmobAppId);
                        edit4.apply();
                    }
                    // The app instance id is dropped when analytics storage consent is not
                    // granted, and the engine then receives null.
                    if (!preferenceStore2.getConsentSettings().isGranted(consentType)) {
                        instanceIdStore.set(null);
                    }
                    AppMeasurementSdk.checkService(measurementEngine);
                    measurementEngine.setAppInstanceId(instanceIdStore.get());
                    AppMeasurementSdk.checkInitialized(measurementHelper2);
                    // Loading the remote config class by name checks whether it is present. If it
                    // is missing, any stored feature rollouts are cleared with a warning.
                    try {
                        measurementHelper2.zza().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e3) {
                        RolloutStore rolloutStore = preferenceStore2.rollouts;
                        if (!TextUtils.isEmpty(rolloutStore.get())) {
                            AppMeasurementSdk.checkComponent(logger);
                            logger.warnLog.log("Remote config removed with active feature rollouts");
                            rolloutStore.set(null);
                        }
                    }
                    // Recomputed here because the preference wipe above may have changed stored
                    // state. The check uses the same GMP-or-AdMob rule as before.
                    boolean hasAnyAppId = !TextUtils.isEmpty(appMeasurementSdk2.getConfig().getGmpAppId());
                    if (!hasAnyAppId) {
                        MeasurementConfig fallbackConfig = appMeasurementSdk2.getConfig();
                        fallbackConfig.checkReady();
                        hasAnyAppId = !TextUtils.isEmpty(fallbackConfig.admobAppId);
                    }
                    if (hasAnyAppId) {
                        boolean measurementEnabled = appMeasurementSdk2.isEnabled();
                        SharedPreferences sharedPreferences = preferenceStore2.sharedPreferences;
                        // The deferred collection setting is written only when no value is stored
                        // and collection has not been deactivated by flag. It stores the inverse
                        // of whether measurement is enabled.
                        if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
                            Boolean collectionDeactivated = flagReader.getBoolean("firebase_analytics_collection_deactivated");
                            if (collectionDeactivated == null || !collectionDeactivated.booleanValue()) {
                                preferenceStore2.setDeferredCollection(!measurementEnabled);
                            }
                        }
                        if (measurementEnabled) {
                            AppMeasurementSdk.checkService(measurementEngine);
                            measurementEngine.onCollectionEnabled();
                        }
                        // The session is reset, and an app instance id is requested with a new
                        // reference whose result this branch does not read.
                        modelStore = appMeasurementSdk2.sessionStore;
                        AppMeasurementSdk.checkService(modelStore);
                        modelStore.session.reset();
                        appMeasurementSdk2.getEventService().requestAppInstanceId(new AtomicReference<>());
                        EventService appIdEventService = appMeasurementSdk2.getEventService();
                        // The default event parameters are sent to the service together with app
                        // info, using a DeferredAction of kind 20.
                        Bundle bundle = preferenceStore2.defaultEventParams.getBundle();
                        appIdEventService.checkOnWorkerThread();
                        appIdEventService.checkReady();
                        TriggerRecord appIdRecord = appIdEventService.getAppInfo(false);
                        appIdEventService.runOnService(new DeferredAction(appIdEventService, appIdRecord, bundle, 20));
                    }
                }
                // Trigger work starts on a separate thread only under the same three conditions as
                // the receiver registration above.
                if (zzpd.zza() && flagReader.isEnabled(null, FlagNames.TRIGGER_URIS)) {
                    AppMeasurementSdk.checkInitialized(measurementHelper2);
                    measurementHelper2.checkOnWorkerThread();
                    if (measurementHelper2.getTriggerApiLevel() == 1L) {
                        AppMeasurementSdk.checkService(measurementEngine);
                        DeferredTask deferredTask = new DeferredTask(measurementEngine, 0);
                        new Thread(deferredTask).start();
                    }
                }
                // Reached only if no earlier step in this branch threw. It is the last write of
                // the startup sequence.
                preferenceStore2.initDone.set(true);
                return;
            // Kind 15 clears the conditional user property when its value is null and sets it
            // otherwise. The property must carry a non-null app id, and nothing happens if no app
            // info exists for that id.
            case 15:
                ((EventDispatcher) this.subject).service.checkReady();
                if (((ConditionalUserProperty) this.payload).value.getValue() == null) {
                    AppMeasurementService appMeasurementService = ((EventDispatcher) this.subject).service;
                    ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) this.payload;
                    appMeasurementService.getClass();
                    String propertyAppId = conditionalUserProperty.appId;
                    CommonUtils.checkNotNull(propertyAppId);
                    TriggerRecord appInfo = appMeasurementService.getAppInfo(propertyAppId);
                    if (appInfo != null) {
                        appMeasurementService.clearConditionalProperty(conditionalUserProperty, appInfo);
                        return;
                    }
                    return;
                }
                AppMeasurementService appMeasurementService2 = ((EventDispatcher) this.subject).service;
                ConditionalUserProperty conditionalUserProperty2 = (ConditionalUserProperty) this.payload;
                appMeasurementService2.getClass();
                String propertyAppId2 = conditionalUserProperty2.appId;
                CommonUtils.checkNotNull(propertyAppId2);
                TriggerRecord appInfo2 = appMeasurementService2.getAppInfo(propertyAppId2);
                if (appInfo2 != null) {
                    appMeasurementService2.setConditionalProperty(conditionalUserProperty2, appInfo2);
                    return;
                }
                return;
            case 16:
                // Kind 16 queues trigger registrations, but only on API level 30 or higher. On
                // older devices the list is ignored.
                AnalyticsEngine triggerEngine = (AnalyticsEngine) this.payload;
                List list = (List) this.subject;
                triggerEngine.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = triggerEngine.getPrefs().getTriggerTimestamps();
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        TriggerRegistration triggerRegistration = (TriggerRegistration) it3.next();
                        // A registration is queued if its id has no stored timestamp or its
                        // timestamp is newer. For example, with id 5 stored at 100, a registration
                        // at 120 is queued and one at 100 is skipped.
                        if (!timestamps.contains(triggerRegistration.id) || ((Long) timestamps.get(triggerRegistration.id)).longValue() < triggerRegistration.timestamp) {
                            triggerEngine.getPendingTriggers().add(triggerRegistration);
                        }
                    }
                    // Processing runs even when nothing new was queued.
                    triggerEngine.processPendingTriggers();
                    return;
                }
                return;
            case 17:
                // Kind 17 sets the config's current id and resets the config only when an earlier
                // non-null id is replaced by a different one. For example, null to "a" causes no
                // reset, "a" to "b" resets, and "a" to "a" does not.
                AnalyticsEngine idEngine = (AnalyticsEngine) this.payload;
                String newId = (String) this.subject;
                MeasurementConfig engineConfig = idEngine.getConfig();
                String currentId = engineConfig.currentId;
                boolean idChanged = false;
                if (currentId != null && !currentId.equals(newId)) {
                    idChanged = true;
                }
                engineConfig.currentId = newId;
                if (idChanged) {
                    idEngine.getConfig().reset();
                    return;
                }
                return;
            case 18:
                // Kind 18 answers a session id request. The id is null when analytics storage is
                // denied, when the session has expired at the current wall-clock time, or when the
                // stored id is 0.
                SessionSource sessionSource = ((AnalyticsEngine) this.subject).getSessionSource();
                Long sessionId;
                if (!sessionSource.getPrefs().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    sessionSource.zzj().noticeLog.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    PreferenceStore sessionPrefs = sessionSource.getPrefs();
                    ((Clock) sessionSource.zzb()).getClass();
                    if (!sessionPrefs.isSessionExpired(System.currentTimeMillis()) && sessionSource.getPrefs().sessionId.get() != 0) {
                        sessionId = sessionSource.getPrefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                // A found id is sent back through the helper. A null id is sent straight to the
                // zzdd receiver, and a RemoteException from that call is only logged.
                if (sessionId != null) {
                    MeasurementHelper sessionHelper = ((AppMeasurementSdk) ((AnalyticsEngine) this.subject).sdk).helper;
                    AppMeasurementSdk.checkInitialized(sessionHelper);
                    sessionHelper.sendLong((zzdd) this.payload, sessionId);
                } else {
                    try {
                        ((zzdd) this.payload).zza(null);
                    } catch (RemoteException e4) {
                        TableMigrationContext sessionLogger = ((AppMeasurementSdk) ((AnalyticsEngine) this.subject).sdk).logger;
                        AppMeasurementSdk.checkComponent(sessionLogger);
                        sessionLogger.errorLog.log("getSessionId failed with exception", e4);
                    }
                }
                return;
            // Kind 19 sets measurement enabled to the Boolean in payload, with the second argument
            // true.
            case 19:
                ((AnalyticsEngine) this.subject).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 20:
                // Kind 20 stores DMA consent only when its source may override the stored source.
                // A lower-precedence source is logged and dropped with no write.
                PreferenceStore dmaPrefs = ((AnalyticsEngine) this.subject).getPrefs();
                ConsentDefaults consentDefaults = (ConsentDefaults) this.payload;
                dmaPrefs.checkOnWorkerThread();
                dmaPrefs.checkOnWorkerThread();
                ConsentDefaults storedDefaults = ConsentDefaults.parse(dmaPrefs.getPreferences().getString("dma_consent_settings", null));
                if (ConsentSettings.canOverride(consentDefaults.source, storedDefaults.source)) {
                    SharedPreferences.Editor edit5 = dmaPrefs.getPreferences().edit();
                    // The serialized form of the new consent replaces the stored string in full.
                    edit5.putString("dma_consent_settings", consentDefaults.serialized);
                    edit5.apply();
                    TableMigrationContext dmaLogger = ((AnalyticsEngine) this.subject).zzj();
                    ConsentDefaults consentDefaults2 = (ConsentDefaults) this.payload;
                    dmaLogger.verboseLog.log("Setting DMA consent. consent", consentDefaults2);
                    // With the DMA_CONSENT_SERVICE flag on, the update is sent as a
                    // ConsentUpdateTask when the event service is local or the remote service
                    // version is at least the fixed threshold. In every other case consent state
                    // is sent directly with false.
                    if (((AnalyticsEngine) this.subject).getFlags().isEnabled(null, FlagNames.DMA_CONSENT_SERVICE)) {
                        EventService consentService = ((AnalyticsEngine) this.subject).getEventService();
                        consentService.checkOnWorkerThread();
                        consentService.checkReady();
                        if (!consentService.usesRemoteService() || consentService.getHelper().getServiceVersion() >= 241200) {
                            EventService consentService2 = ((AnalyticsEngine) this.subject).getEventService();
                            consentService2.checkOnWorkerThread();
                            consentService2.checkReady();
                            consentService2.runOnService(new ConsentUpdateTask(consentService2, 1));
                            return;
                        }
                    }
                    ((AnalyticsEngine) this.subject).getEventService().sendConsentState(false);
                    return;
                }
                TableMigrationContext dmaLogger2 = ((AnalyticsEngine) this.subject).zzj();
                Integer proposedSource = ((ConsentDefaults) this.payload).source;
                dmaLogger2.infoLog.log("Lower precedence consent source ignored, proposed source", proposedSource);
                return;
            case 21:
                // Kind 21 sets or clears the engine's event interceptor. Null clears it, and a new
                // non-null interceptor is accepted only if none is set. For example, replacing A
                // with B fails with "EventInterceptor already set.", while setting A again or
                // clearing succeeds.
                AnalyticsEngine analyticsEngine = ((AppMeasurementDynamiteService) this.subject).a.engine;
                AppMeasurementSdk.checkService(analyticsEngine);
                CallbackWrapper wrapper = (CallbackWrapper) this.payload;
                analyticsEngine.checkOnWorkerThread();
                analyticsEngine.checkReady();
                if (wrapper != null) {
                    EventInterceptor currentInterceptor = analyticsEngine.eventInterceptor;
                    if (wrapper != currentInterceptor) {
                        CommonUtils.checkStateWithMessage("EventInterceptor already set.", currentInterceptor == null);
                    }
                }
                analyticsEngine.eventInterceptor = wrapper;
                return;
            case 22:
                // Kind 22 sends the current screen to the bound service. With no reporter bound it
                // only logs an error.
                EventService screenService = ((EventService) this.subject);
                ScreenReporter screenReporter2 = screenService.service;
                if (screenReporter2 == null) {
                    screenService.zzj().errorLog.log("Failed to send current screen to service");
                    return;
                }
                try {
                    // A null screen is sent as id 0 with a null name and class, which clears the
                    // current screen. The package name is always included.
                    if (((ScreenData) this.payload) == null) {
                        screenReporter = screenReporter2;
                        screenReporter.setCurrentScreen(0L, null, null, ((EventService) this.subject).zza().getPackageName());
                    } else {
                        screenReporter = screenReporter2;
                        screenReporter.setCurrentScreen(((ScreenData) this.payload).screenId, ((ScreenData) this.payload).screenName, ((ScreenData) this.payload).screenClass, ((EventService) this.subject).zza().getPackageName());
                    }
                    ((EventService) this.subject).onServiceUsed();
                    return;
                } catch (RemoteException e5) {
                    ((EventService) this.subject).zzj().errorLog.log("Failed to send current screen to the service", e5);
                    return;
                }
            case 23:
                // Kind 23 reacts to a service disconnect. Only when a service was bound does it
                // drop the reference, log the component and try to connect again.
                EventService eventService = ((ComponentHolder) this.subject).eventService;
                ComponentName componentName = (ComponentName) this.payload;
                eventService.checkOnWorkerThread();
                if (eventService.service != null) {
                    eventService.service = null;
                    eventService.zzj().verboseLog.log("Disconnected from device MeasurementService", componentName);
                    eventService.checkOnWorkerThread();
                    eventService.connectIfNeeded();
                    return;
                }
                return;
            // Kind 24, which the two-argument constructor selects, creates the owner's
            // pendingTasks list on first use, adds the task to it and asks the owner to process
            // the list.
            case 24:
                ((AppMeasurementService) this.payload).checkReady();
                AppMeasurementService appMeasurementService3 = (AppMeasurementService) this.payload;
                Runnable pendingTask = (Runnable) this.subject;
                appMeasurementService3.zzl().checkOnWorkerThread();
                if (appMeasurementService3.pendingTasks == null) {
                    appMeasurementService3.pendingTasks = new ArrayList<>();
                }
                appMeasurementService3.pendingTasks.add(pendingTask);
                ((AppMeasurementService) this.payload).processPendingTasks();
                return;
            case 25:
                // Kind 25 builds the upload service's components in a fixed order on the worker
                // thread. The flag resolver is attached after the handler is created and before
                // the registry is built, and it must be non-null.
                final AppMeasurementService appMeasurementService4 = (AppMeasurementService) this.subject;
                appMeasurementService4.zzl().checkOnWorkerThread();
                appMeasurementService4.serviceBinder = new ServiceBinder(appMeasurementService4);
                ServiceHandler serviceHandler = new ServiceHandler(appMeasurementService4);
                serviceHandler.init();
                appMeasurementService4.handler = serviceHandler;
                FlagReader serviceFlags = appMeasurementService4.getFlags();
                FlagSource flagSource = appMeasurementService4.flagSource;
                CommonUtils.checkNotNull(flagSource);
                serviceFlags.resolver = flagSource;
                ServiceRegistry serviceRegistry = new ServiceRegistry(appMeasurementService4);
                serviceRegistry.init();
                appMeasurementService4.registry = serviceRegistry;
                UploadComponent uploadComponent = new UploadComponent(appMeasurementService4);
                uploadComponent.init();
                appMeasurementService4.uploadComponent = uploadComponent;
                TriggerStore triggerStore = new TriggerStore(appMeasurementService4);
                triggerStore.init();
                appMeasurementService4.triggerStore = triggerStore;
                final AppMeasurementUploader uploader = new AppMeasurementUploader(appMeasurementService4);
                uploader.init();
                appMeasurementService4.uploader = uploader;
                appMeasurementService4.serviceStore = new ServiceStore(appMeasurementService4);
                // Each component's init bumps initializedCount. A shortfall against componentCount
                // is logged, but the service is still marked initialized.
                int uploadInitCount = appMeasurementService4.initializedCount;
                int uploadComponentCount = appMeasurementService4.componentCount;
                if (uploadInitCount != uploadComponentCount) {
                    appMeasurementService4.zzj().errorLog.log("Not all upload components initialized", Integer.valueOf(appMeasurementService4.initializedCount), Integer.valueOf(appMeasurementService4.componentCount));
                }
                appMeasurementService4.initialized = true;
                // The second phase prepares the handler, records the first-open time from the wall
                // clock if none is stored (value 0), and then starts the service.
                AppMeasurementService appMeasurementService5 = (AppMeasurementService) this.subject;
                appMeasurementService5.zzl().checkOnWorkerThread();
                ServiceHandler serviceHandler2 = appMeasurementService5.handler;
                AppMeasurementService.checkInitialized(serviceHandler2);
                serviceHandler2.prepare();
                if (appMeasurementService5.registry.firstOpenTime.get() == 0) {
                    FirstOpenStore firstOpenStore2 = appMeasurementService5.registry.firstOpenTime;
                    ((Clock) appMeasurementService5.zzb()).getClass();
                    firstOpenStore2.set(System.currentTimeMillis());
                }
                appMeasurementService5.start();
                return;
            case 26:
                // Kind 26 completes a trigger registration future. An ExecutionException reports
                // its cause to onFailure, and a RuntimeException or Error reports itself. The
                // success path runs only when getDone returns normally.
                Future<Object> future2 = (Future) this.payload;
                try {
                    FutureUtils.getDone(future2);
                } catch (ExecutionException e6) {
                    ((CallbackWrapper) this.subject).onFailure(e6.getCause());
                    return;
                } catch (RuntimeException | Error e7) {
                    ((CallbackWrapper) this.subject).onFailure(e7);
                    return;
                }
                // On success the wrapper's target is the engine and its value the registration.
                // The trigger's timestamp is saved only when the TRIGGER_STORAGE flag is on.
                CallbackWrapper wrapper2 = (CallbackWrapper) this.subject;
                ((AnalyticsEngine) wrapper2.target).checkOnWorkerThread();
                if (((AnalyticsEngine) wrapper2.target).getFlags().isEnabled(null, FlagNames.TRIGGER_STORAGE)) {
                    SparseArray registeredTriggers = ((AnalyticsEngine) wrapper2.target).getPrefs().getTriggerTimestamps();
                    TriggerRegistration registration = (TriggerRegistration) wrapper2.value;
                    // Putting into the SparseArray replaces any earlier timestamp for the same id.
                    // The updated array is then written back to preferences.
                    registeredTriggers.put(registration.id, Long.valueOf(registration.timestamp));
                    ((AnalyticsEngine) wrapper2.target).getPrefs().setTriggerTimestamps(registeredTriggers);
                    ((AnalyticsEngine) wrapper2.target).registeringTrigger = false;
                    ((AnalyticsEngine) wrapper2.target).triggerBackoff = 1;
                    // Once the trigger is stored, the registering flag is cleared and backoff is
                    // reset to 1 before the next pending trigger is processed.
                    TableMigrationContext triggerLogger = ((AnalyticsEngine) wrapper2.target).zzj();
                    triggerLogger.debugLog.log("Successfully registered trigger URI", ((TriggerRegistration) wrapper2.value).uri);
                    ((AnalyticsEngine) wrapper2.target).processPendingTriggers();
                    return;
                }
                ((AnalyticsEngine) wrapper2.target).registeringTrigger = false;
                ((AnalyticsEngine) wrapper2.target).processPendingTriggers();
                // Without trigger storage the flag is still cleared and pending triggers
                // processed, but no timestamp is kept, so case 16 can queue the same trigger again
                // later.
                TableMigrationContext triggerLogger2 = ((AnalyticsEngine) wrapper2.target).zzj();
                triggerLogger2.debugLog.log("registerTriggerAsync ran. uri", ((TriggerRegistration) wrapper2.value).uri);
                return;
            case 27:
                // Kind 27 hands the token result to each registered mapping on that mapping's own
                // executor. The list is copy-on-write, so iteration is not affected by concurrent
                // changes.
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.payload;
                TokenResult tokenResult = (TokenResult) this.subject;
                Iterator<CallMapping> mappingIterator = ((CopyOnWriteArrayList<CallMapping>) firebaseAuth.c).iterator();
                while (mappingIterator.hasNext()) {
                    final CallMapping mapping = mappingIterator.next();
                    Executor executor = mapping.a;
                    final ListenerRegistration listenerRegistration = mapping.b;
                    // The three-argument constructor makes the registration the subject and the
                    // token result the payload, which is how case 28 reads them.
                    executor.execute(new TaskRunnable(28, listenerRegistration, tokenResult));
                }
                Iterator listenerIterator = ((FirebaseAuth) this.payload).b.iterator();
                if (listenerIterator.hasNext()) {
                    Checks.use(listenerIterator.next());
                    throw null;
                }
                return;
            case 28:
                // Kind 28 routes the snapshot held in payload through the router held in subject.
                EventRouter.route((EventRouter) this.subject, (Snapshot) this.payload);
                return;
            default:
                // Any kind without its own case lands here and updates in-app message text.
                // Nothing happens once the layout config is closed.
                InAppMessageLayoutConfig layoutConfig = (InAppMessageLayoutConfig) ((SubscriptionErrorHandler) this.subject).target;
                String text = (String) this.payload;
                if (!layoutConfig.closed) {
                    layoutConfig.prepare();
                    // When no text is pending, text of up to six characters that parses as an
                    // integer is taken as a count and never shown. Only a positive number is
                    // applied, so "42" sets the count to 42 and "0" or "-5" changes nothing.
                    if (layoutConfig.pendingText == null) {
                        if (text.length() <= 6) {
                            try {
                                int parseInt = Integer.parseInt(text);
                                if (parseInt > 0) {
                                    layoutConfig.setCount(parseInt);
                                }
                                text = null;
                            } catch (NumberFormatException unused) {
                            }
                        }
                        // Text that is not numeric, or longer than six characters (for example
                        // "hello" or "1234567"), resets the count to 1 and is set as the text.
                        if (text != null) {
                            layoutConfig.setCount(1);
                            layoutConfig.setText(text);
                            return;
                        }
                        return;
                    }
                    // When text is already pending, the new text is set directly, with no numeric
                    // parsing and no change to the count.
                    layoutConfig.setText(text);
                    return;
                }
                return;
        }
    }
}
