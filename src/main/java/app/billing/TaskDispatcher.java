/*
 * A multipurpose adapter whose behavior is chosen by the integer kind and whose target object sits
 * in the untyped payload field. Each constructor fixes kind and payload together. Every interface
 * method casts payload to the type it expects, so a method must only be called on an instance
 * whose kind set up the matching payload. Methods with a switch pick a branch by kind and send
 * every unlisted value to the default branch. The other methods assume one payload type outright.
 */
package app.billing;

import accessibility.AccountDetails;
import accessibility.NodeInfo;
import accessibility.SignedBlobs;

import analytics.EventLogger;
import app.analytics.ConsentStatus;
import analytics.FlagStates;
import analytics.MeasurementService;
import analytics.ServiceHolder;
import app.analytics.TableMigrationContext;

import appcompat.ActionBarHost;

import auth.RecaptchaNotEnabledException;

import blockstore.BlockstoreClientImpl;
import blockstore.BlockstoreService;
import blockstore.BlockstoreServiceProxy;
import blockstore.TaskCallback;

import bridge.MenuCallbackBridge;

import connector.EventConnector;
import connector.EventConnectorImpl;

import core.InsetValues;
import core.StatusInfo;

import emoji.TextViewHelper;

import app.events.BundleCallback;

import app.font.FontEntry;

import hooks.EventHook;

import app.logging.CommonUtils;

import menu.CascadingPopup;
import menu.DeferredTask;
import menu.FlagHolder;
import menu.MenuEntry;
import menu.PendingResolution;

import result.ActivityOutcome;
import result.ResultCallback;

import app.dispatch.DispatchRunnable;

import store.StoreRequest;

import kotlin.jvm.internal.Intrinsics;
import support.MenuClickRelay;

import telemetry.TelemetryClientImpl;
import telemetry.TelemetryServiceProxy;

import ui.InsetsFrameLayout;
import ui.MenuPresenter;

import util.UrlBuilder;

import view.CompositeResult;
import view.InsetsDispatcher;
import view.InsetsImpl;
import view.TokenRequest;
import view.WindowInsetsInfo;

import widget.HoverListener;
import widget.ItemClickListener;
import widget.MenuClickListener;
import widget.OverflowPresenter;
import widget.WidgetHandle;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.D_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.internal.auth_blockstore.zza;
import com.google.android.gms.internal.auth_blockstore.zzc;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.GenericIdpActivity;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One class stands in for many single-method callbacks. Only kind and payload carry per-instance
 * state, so behavior differs between instances solely through those two fields.
 */
public class TaskDispatcher implements HoverListener,
        PendingResolution,
        StatusInfo,
        CompositeResult,
        AccountDetails,
        ResultCallback,
        t_2,
        EventLogger,
        EventHook,
        TokenRequest,
        Continuation,
        BundleCallback,
        SuccessContinuation {

    /**
     * The shared instance, null until the first getInstance call. After that it holds kind 0 with
     * a MutableLiveData payload.
     */
    public static TaskDispatcher instance = null;

    /**
     * Selects the branch taken by the switch-based methods and the payload type those methods
     * expect.
     */
    public int kind;
    /**
     * Its runtime type must match the method being called: for example a ContentInfo for the kind
     * 8 accessors, or a Uri when then(Task) runs with kind 25.
     */
    public Object payload;

    public TaskDispatcher() {
        // The no-argument form leaves payload null, so none of the casting methods can be used on
        // such an instance.
        this.kind = 13;
    }

    @Override
    public final Object then(final Task task) {
        // For kind 25 a failed token task is only logged; either way the Uri comes back rebuilt
        // with nothing added.
        switch (this.kind) {
            case 25:
                Uri uri = (Uri) payload;
                final int i = GenericIdpActivity.J;
                final Uri.Builder builder = uri.buildUpon();
                if (task.isSuccessful()) {
                    UrlBuilder.castResult(task.getResult());
                    return builder.build();
                } else {
                    Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                    return builder.build();
                }
            // Every kind other than 25 treats payload as a RecaptchaAction and the task result as
            // a RecaptchaTasksClient.
            default:
                Task task1;
                if (task.isSuccessful()) {
                    RecaptchaTasksClient recaptchaTasksClient = (RecaptchaTasksClient) task.getResult();
                    RecaptchaAction recaptchaAction = (RecaptchaAction) this.payload;
                    task1 = recaptchaTasksClient.executeTask(recaptchaAction);
                } else {
                    Exception error = task.getException();
                    CommonUtils.checkNotNull(error);
                    // A RecaptchaNotEnabledException is swallowed. The chain goes on with a
                    // successful task whose result is the empty string, instead of a failure.
                    if (error instanceof RecaptchaNotEnabledException) {
                        if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + error.getMessage());
                        }
                        task1 = Tasks.forResult("");
                    } else {
                        // Any other error propagates as a failed task carrying the same exception.
                        task1 = Tasks.forException(error);
                    }
                }
                return task1;
        }
    }

    /**
     * Synchronized lazy singleton; type 0 falls into the default branch, so its payload is a new
     * MutableLiveData.
     */
    public static synchronized TaskDispatcher getInstance() {
        if (instance == null) {
            instance = new TaskDispatcher(0);
        }
        return instance;
    }

    public TaskDispatcher(int type) {
        this.kind = type;
        // Type 1 gets an empty ArrayDeque, 9 a SignedBlobs bound to this, and 15 null. Every other
        // type, 0 included, gets a new MutableLiveData.
        switch (type) {
            case 1:
                this.payload = new ArrayDeque();
                break;
            case 9:
                // this is passed before the constructor returns. SignedBlobs therefore sees kind
                // already set to 9 but payload still null.
                this.payload = new SignedBlobs(this);
                break;
            case 15:
                this.payload = null;
                break;
            default:
                this.payload = new MutableLiveData();
                break;
        }
    }

    public TaskDispatcher(final SignInHubActivity activity) {
        this.kind = 16;
        this.payload = activity;
    }

    public TaskDispatcher(final MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Delegates to the general constructor with kind 22 and the toggle group as payload.
        this(materialButtonToggleGroup, 22);
    }

    /**
     * General form for kinds with no dedicated constructor. For example, ofLetter uses it to build
     * kind 19 with a ConsentStatus payload.
     */
    public TaskDispatcher(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public TaskDispatcher(final RecaptchaAction action) {
        this.kind = 26;
        this.payload = action;
    }

    @Override
    public final Task then(final Object o) {
        final Void ignored = (Void) o;
        return Tasks.forResult(Boolean.TRUE);
    }

    public TaskDispatcher(final WidgetHandle payload) {
        this.kind = 27;
        this.payload = payload;
    }

    public TaskDispatcher(final TextView textView) {
        this.kind = 12;
        // Rejects a null view before wrapping it. The helper, not the TextView itself, becomes the
        // payload.
        Intrinsics.checkNotNull(textView, "textView cannot be null");
        this.payload = new TextViewHelper(textView);
    }

    public TaskDispatcher(final ContentInfo contentInfo) {
        this.kind = 8;
        // getClass() throws NullPointerException on a null ContentInfo before it is stored.
        contentInfo.getClass();
        this.payload = contentInfo;
    }

    public TaskDispatcher(final SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 24;
        swipeDismissBehavior.getClass();
        // Math.max with 0 and then Math.min with 1 keep each constant in [0, 1], so 0.1 and 0.6
        // pass unchanged. payload is never assigned, so it stays null.
        swipeDismissBehavior.n = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.o = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.d = 0;
    }

    public static TaskDispatcher ofLetter(final String s) {
        ConsentStatus state;
        // Only a string of exactly one character is decoded, through FlagStates.fromChar. Null, ""
        // or "ab" all give UNINITIALIZED.
        if (!TextUtils.isEmpty(s) && s.length() <= 1) {
            state = FlagStates.fromChar(s.charAt(0));
        } else {
            state = ConsentStatus.UNINITIALIZED;
        }
        return new TaskDispatcher(state, 19);
    }

    @Override
    public final void logEvent(final String appId, final String name, final Bundle params) {
        // With no app id the event is dropped, and a warning is logged only if the service holder
        // exists. Otherwise the logging is wrapped in a DeferredTask and handed to zzl().execute.
        if (TextUtils.isEmpty(appId)) {
            final ServiceHolder holder = ((MeasurementService)this.payload).serviceHolder;
            if (holder != null) {
                final TableMigrationContext logger = holder.logger;
                ServiceHolder.checkInitialized(logger);
                logger.warnings.log("AppId not known when logging event", name);
            }
        }
        else {
            ((MeasurementService)this.payload).zzl().execute(new DeferredTask(this, appId, name, params, 6));
        }
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        switch (this.kind) {
            // Kind 17 writes the StoreRequest and a TaskCallback wrapping the completion source
            // into a parcel and sends it as transaction 2. Unlike the default branch, this branch
            // does not complete the source itself.
            case 17:
                final StoreRequest request = (StoreRequest) this.payload;
                final com.google.android.gms.common.internal.f_2 client = (BlockstoreClientImpl) clientObject;
                final TaskCompletionSource source = (TaskCompletionSource) sourceObject;
                Intrinsics.checkNotNullParameter(request, "$request");
                final TaskCallback callback = new TaskCallback(source);
                final zza service = (BlockstoreServiceProxy) (BlockstoreService) client.getService();
                final Parcel parcel = service.obtainAndWriteInterfaceToken();
                // The request is written before the callback, and the service side reads the
                // parcel in that same order.
                zzc.zzb(parcel, request);
                zzc.zzc(parcel, callback);
                service.transactAndReadExceptionReturnVoid(2, parcel);
                break;
            // Every other kind treats payload as w_2, sends it as transaction 1 and then sets the
            // source's result to null.
            default:
                final com.google.android.gms.common.internal.f_2 telemetryClient = (TelemetryClientImpl) clientObject;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
                final zaa telemetryService = (TelemetryServiceProxy) telemetryClient.getService();
                final w_2 data = (w_2) this.payload;
                final Parcel dataParcel = telemetryService.zaa();
                zac.zac(dataParcel, data);
                telemetryService.zad(1, dataParcel);
                taskCompletionSource.setResult((Object)null);
                break;
        }
    }

    @Override
    public final ClipData getClipData() {
        // Like the other ContentInfo accessors below, this requires the payload stored by the
        // ContentInfo constructor.
        return ((ContentInfo) this.payload).getClip();
    }

    public NodeInfo findItemView(int position) {
        return null;
    }

    public NodeInfo findFocusedItem(int focus) {
        return null;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        final int kind = this.kind;
        switch (kind) {
            // Kind 4 returns false when the ActionMenuView has no listener. Otherwise the item
            // counts as handled when O.R() is true, or when Q exists and the window callback's
            // onMenuItemSelected(0, item) returns true.
            case 4:
                final MenuClickListener listener = ((ActionMenuView) this.payload).I;
                if (listener != null) {
                    final MenuClickRelay relay = (MenuClickRelay) listener;
                    if (!((Toolbar)relay.toolbar).O.R()) {
                        final ItemClickListener clickListener = ((Toolbar)relay.toolbar).Q;
                        if (clickListener == null || !((ActionBarHost)((MenuCallbackBridge)clickListener).host).windowCallback.onMenuItemSelected(0, item)) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            default:
                // Every other kind forwards to the Toolbar's W callback and returns false when W
                // is null.
                final PendingResolution callback = ((Toolbar)this.payload).W;
                return callback != null && callback.onMenuItemSelected(menu, item);
        }
    }

    @Override
    public final boolean closeDrawer(final View view) {
        ((DrawerLayout) this.payload).getClass();
        if (DrawerLayout.n(view) && ((DrawerLayout) this.payload).i(view) != 2) {
            ((DrawerLayout) this.payload).c(view, true);
            return true;
        }
        return false;
    }

    @Override
    public final void handleBillingResult(Object result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) payload;
        ActivityOutcome outcome = (ActivityOutcome) result;
        
        Intent data = outcome.data;
        int billingResponseCode = zze.zzf(data, "ProxyBillingActivityV2").a;
        
        ResultReceiver resultReceiver = activity.E;
        // The receiver gets the billing code together with the Intent extras, or null extras when
        // no Intent came back.
        if (resultReceiver != null) {
            resultReceiver.send(billingResponseCode, data == null ? null : data.getExtras());
        }

        int activityResultCode = outcome.resultCode;
        // Logs only when the result code is not RESULT_OK (-1) or the billing code is not 0. A
        // clean finish logs nothing.
        if (activityResultCode != -1 || billingResponseCode != 0) {
            zze.zzl("ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " + activityResultCode + " and billing's responseCode: " + billingResponseCode);
        }

        // The proxy activity finishes in every case, after the receiver has been notified.
        activity.finish();
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.payload).getFlags();
    }

    public boolean onCustomAction(int viewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public final int getItemCount(Object entry) {
        // Reads FontEntry.weight, so every entry passed in must be a FontEntry.
        return ((FontEntry) entry).weight;
    }

    @Override
    public final boolean isVisibleItem(Object entry) {
        return ((FontEntry) entry).italic;
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.payload;
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.payload).getSource();
    }

    /**
     * Removes only callbacks posted with this menu as their token, such as the delayed show queued
     * by scheduleShow.
     */
    @Override
    public final void cancelPendingCallbacks(final MenuBuilder menu, final MenuItem menuItem) {
        ((CascadingPopup)this.payload).handler.removeCallbacksAndMessages((Object)menu);
    }

    @Override
    public final String toString() {
        final int kind = this.kind;
        // Only kind 8 gets the ContentInfoCompat{...} form. Every other kind uses Object.toString.
        if (kind != 8) {
            return super.toString();
        }
        return "ContentInfoCompat{" + (ContentInfo) this.payload + "}";
    }

    @Override
    public final void onMenuChanged(MenuBuilder menu) {
        final int kind = this.kind;
        switch (kind) {
            // Kind 4 only forwards to the ActionMenuView's D callback, and only when it is set.
            case 4:
                final PendingResolution menuCallback = ((ActionMenuView) this.payload).D;
                if (menuCallback != null) {
                    menuCallback.onMenuChanged(menu);
                }
                break;
            default:
                final OverflowPresenter presenter = ((Toolbar)this.payload).a.B;
                // When B is null or its overflow is not showing, t() runs on each D_2 in O.c
                // before W is notified. The copy-on-write list lets entries change during the loop
                // without breaking iteration.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (D_2 provider : (CopyOnWriteArrayList<D_2>) ((Toolbar)this.payload).O.c) {
                        provider.a.t();
                    }
                }
                final PendingResolution callback = ((Toolbar)this.payload).W;
                if (callback != null) {
                    callback.onMenuChanged(menu);
                }
                break;
        }
    }

    @Override
    public final void scheduleShow(MenuBuilder menu, MenuEntry item) {
        Handler handler = ((CascadingPopup)this.payload).handler;
        // Clears every pending callback on the handler, not only those for this menu, so only the
        // newest show request can still run.
        handler.removeCallbacksAndMessages(null);
        int size = ((CascadingPopup)this.payload).shownMenus.size();
        int n = 0;
        int index;
        // Linear search for menu among shownMenus. For example, with three shown menus and menu at
        // position 1, index becomes 1 and the entry at position 2 is passed on.
        while (true) {
            index = -1;
            if (n >= size) {
                break;
            }
            if (menu == ((FlagHolder)((CascadingPopup)this.payload).shownMenus.get(n)).menu) {
                index = n;
                break;
            }
            ++n;
        }
        // A menu that is not currently shown schedules nothing.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        FlagHolder flagHolder;
        if (nextIndex < ((CascadingPopup)this.payload).shownMenus.size()) {
            flagHolder = (FlagHolder)((CascadingPopup)this.payload).shownMenus.get(nextIndex);
        }
        else {
            // The last shown menu has no successor, so null is passed to the task.
            flagHolder = null;
        }
        final DeferredTask runnable = new DeferredTask(this, flagHolder, item, menu, 0);
        // The task runs 200 ms from now on the uptime clock. Because it is posted with menu as its
        // token, cancelPendingCallbacks can remove it.
        final long uptime = SystemClock.uptimeMillis() + 200L;
        ((CascadingPopup)this.payload).handler.postAtTime((Runnable)runnable, (Object)menu, uptime);
    }

    @Override
    public final void onBundleReceived(final Bundle bundle) {
        ((EventConnectorImpl)((EventConnector) this.payload)).logEvent("clx", "_ae", bundle);
    }

    public final void startWork(Context context) {
        // Each call starts a new thread. No handle to it is kept, so the work cannot be joined or
        // cancelled from here.
        new Thread(new DispatchRunnable(13, this, context)).start();
    }

    @Override
    public final WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets) {
        InsetsFrameLayout layout = (InsetsFrameLayout) payload;
        // The rect is created on the first insets pass and reused afterwards.
        if (layout.insetsRect == null) {
            layout.insetsRect = new Rect();
        }
        ((InsetsFrameLayout) payload).insetsRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());

        MenuPresenter presenter = ((NavigationView) ((InsetsFrameLayout) payload)).q;
        presenter.getClass();

        int top = insets.getTop();
        // Top padding is recomputed only when the top inset changes. It equals the inset when the
        // header has no children and padTopWhenEmpty is set, and 0 otherwise. For example, a top
        // inset of 48 with an empty header gives 48; with a header child it gives 0.
        if (presenter.topInset != top) {
            presenter.topInset = top;
            int p = 0;
            if (!(presenter.headerLayout.getChildCount() > 0) && presenter.padTopWhenEmpty) {
                p = presenter.topInset;
            }
            View menuView = presenter.menuView;
            menuView.setPadding(0, p, 0, menuView.getPaddingBottom());
        }

        View recycler = presenter.menuView;
        // The bottom inset always becomes the menu view's bottom padding, and its current top
        // padding is kept.
        recycler.setPadding(0, recycler.getPaddingTop(), 0, insets.getBottom());
        InsetsDispatcher.dispatchInsets(presenter.headerLayout, insets);

        View view2 = (InsetsFrameLayout) payload;
        InsetsImpl window = insets.impl;
        // Drawing is turned off when the insets equal InsetValues.EMPTY or foreground is null, and
        // turned on otherwise.
        view2.setWillNotDraw(window.getInsets().equals(InsetValues.EMPTY) || ((InsetsFrameLayout) payload).foreground == null);

        ((InsetsFrameLayout) payload).postInvalidateOnAnimation();

        // Returns the result of consume() on the insets' impl rather than the incoming insets.
        return window.consume();
    }
}
