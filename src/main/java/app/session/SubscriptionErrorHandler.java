/*
 * Bundles many unrelated callbacks into one type: the int kind chosen at construction picks the
 * behavior inside the shared interface methods, and the untyped primary and secondary fields hold
 * whatever collaborators that behavior casts them to. Roles include applying window insets to a
 * bottom sheet, Task continuations, a file-based cross-process lock, reading and writing a
 * persisted installation JSON file, routing analytics events, handling a token-update HTTP
 * response and comparing subscription status with the server. Each helper method assumes the
 * instance was built by the matching constructor; calling it on an instance holding other object
 * types fails with ClassCastException.
 */
package app.session;

import E1.A0_2;
import E1.t0_2;

import app.logging.CommonUtils;

import J.n0_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fendanix.clikdial.R;
import com.fendanix.clikdial.services.MyFirebaseMessagingService;

import app.billing.ErrorReporter;
import app.billing.PurchaseRecord;
import app.billing.TaskDispatcher;
import app.billing.purchase.ServiceToastTask;
import app.billing.PlansAdapter;
import subscription.StatusUpdateTask;
import app.dispatch.ProductDetails;
import app.network.ServerRequestTask;

import e.W_2;

import app.task.j1_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import y0.J_2;
import androidx.lifecycle.MutableLiveData;
import com.google.firebase.database.DatabaseReference;

public final class SubscriptionErrorHandler implements J.r_2, Continuation, SuccessContinuation, T2.e_2, Callback, Observer {
    /**
     * Selects the behavior where one interface method serves several roles (d, then, toString);
     * some constructors overwrite it with a fixed value.
     */
    public int kind;
    /**
     * Role-dependent collaborator, for example a Callable for then(Task), the cached File for the
     * installation file, or a FileChannel for the lock.
     */
    public Object primary;
    public Object secondary;

    /**
     * Any kind other than 10 starts with two zeroed AtomicInteger counters; kind 10 leaves both
     * fields null.
     */
    public SubscriptionErrorHandler(int i) {
        this.kind = i;
        if (i != 10) {
            this.primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
        }
    }

    /**
     * Sets only the kind; both fields stay null.
     */
    public SubscriptionErrorHandler(int i,int i1){
        this.kind = i;
    }

    /**
     * Stores obj in primary and obj2 in secondary, the reverse of the (Object, Object, int)
     * constructor; tryAcquireCrossProcessLock relies on this order so release2 finds the channel
     * in primary and the lock in secondary.
     */
    public SubscriptionErrorHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The variant argument is ignored; the result matches the two-argument connection constructor.
     */
    public SubscriptionErrorHandler(O2.x_2 connection, Y2.c_2 client, int variant) {
        this(connection, client);
        this.kind = 13;
    }

    /**
     * Window-insets listener for a bottom sheet: rebuilds padding from the initial padding saved
     * in secondary plus the current system bar insets, optionally sets margins, and updates the
     * behavior held by the callback in primary.
     */
    @Override
    public final n0_2 r(View view, n0_2 insets) {
        J_2 initialPadding = (J_2) this.secondary;
        W_2 insetsCallback = (W_2) this.primary;
        // Only start, end and bottom of the saved padding are used; top padding stays as the view
        // currently has it.
        int start = initialPadding.a;
        int end = initialPadding.c;
        int bottom = initialPadding.d;
        J.l0_2 insetsImpl = insets.a;
        C.c_2 systemBars = insetsImpl.f(7);
        C.c_2 mandatoryGestures = insetsImpl.f(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) insetsCallback.b;
        // The bars' b component, the same one used for the top margin below, is stored on the
        // behavior before any flag is checked.
        behavior.E = systemBars.b;
        // In right-to-left layouts the saved start and end swap sides; e.g. start 16, end 8 and
        // bars.a 24 give left padding 8 + 24 = 32 under RTL and 16 + 24 = 40 otherwise.
        boolean isRtl = A0_2.p(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Each side is recomputed only when its flag on the behavior is set, otherwise the view's
        // current padding is kept; e.g. D 48 and saved bottom 12 give bottom padding 60.
        if (behavior.w) {
            behavior.D = insets.a();
            paddingBottom = behavior.D + bottom;
        }
        if (behavior.x) {
            paddingLeft = (isRtl ? end : start) + systemBars.a;
        }
        if (behavior.y) {
            paddingRight = (isRtl ? start : end) + systemBars.c;
        }
        // The view's layout params must be MarginLayoutParams or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        // Each margin is written only when its flag is set and the value differs, so
        // marginsChanged stays false when nothing moves.
        if (behavior.A_3 && layoutParams.leftMargin != systemBars.a) {
            layoutParams.leftMargin = systemBars.a;
            marginsChanged = true;
        }
        if (behavior.B && layoutParams.rightMargin != systemBars.c) {
            layoutParams.rightMargin = systemBars.c;
            marginsChanged = true;
        }
        if (behavior.C && layoutParams.topMargin != systemBars.b) {
            layoutParams.topMargin = systemBars.b;
            marginsChanged = true;
        }
        // setLayoutParams requests a new layout, so it is skipped when no margin changed.
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGestureInsets = insetsCallback.a;
        // When the callback's flag is set, the gesture insets' d component goes to the behavior's
        // u.
        if (applyGestureInsets) {
            behavior.u = mandatoryGestures.d;
        }
        // M() runs only when the bottom inset or the gesture value was just written.
        if (behavior.w || applyGestureInsets) {
            behavior.M();
        }
        // The insets are returned unchanged, not consumed.
        return insets;
    }


    /**
     * Links this handler and the client both ways: client.c points back here, and writeString and
     * submitRequest later use primary as the client and secondary as the connection.
     */
    public SubscriptionErrorHandler(O2.x_2 connection, Y2.c_2 client) {
        this.kind = 13;
        this.secondary = connection;
        this.primary = client;
        client.c = this;
    }

    /**
     * Kind 4 holds a Context in primary.
     */
    public SubscriptionErrorHandler(Context context) {
        this.kind = 4;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * primary starts null so getPersistedInstallationFile can fill it lazily; the owner supplies
     * the files directory and the name suffix.
     */
    public SubscriptionErrorHandler(o2.i_2 owner) {
        this.kind = 19;
        this.secondary = owner;
    }

    /**
     * Keeps context.b in primary and the result of context.b("EventRaiser") in secondary.
     */
    public SubscriptionErrorHandler(Q2.d_2 context) {
        this.kind = 17;
        this.primary = context.b;
        this.secondary = context.b("EventRaiser");
    }

    /**
     * Argument order is reversed from the (int, Object, Object) constructor: obj goes to secondary
     * and obj2 to primary.
     */
    public SubscriptionErrorHandler(Object obj,Object obj2,int kind) {
        this.kind = kind;
        this.primary = obj2;
        this.secondary = obj;
    }
    /**
     * Per-path visitor whose result depends on kind; obj is the value at path and obj2 an
     * accumulator passed through.
     */
    @Override
    public final Object d(Q2.e_2 path, Object obj, Object obj2) {
        int i = this.kind;
        switch (i){
            // Counts paths the object in primary has no entry for: with obj2 = 3 and r(path) null
            // the result is 4, otherwise 3 is returned.
            case 12:
                Integer num = (Integer) obj2;
                return ((T2.f_2) this.primary).r(path) == null ? Integer.valueOf(num.intValue() + 1) : num;

            // When obj is false the path is handed to the visitor in primary with a null value;
            // true returns the accumulator unchanged.
            case 14:
                return !((Boolean) obj).booleanValue() ? ((T2.e_2) this.primary).d(path, null, obj2) : obj2;

            // Kind 15 appends only the value to the list in primary and returns null.
            case 15:
                switch (i){
                    case 15:
                        ((ArrayList) this.primary).add(obj);
                        break;
                    default:
                        ((List)this.primary).add(new AbstractMap.SimpleImmutableEntry(path, obj));

                }
                break;
            // Every other kind appends an immutable path-value entry to primary, which must be a
            // List.
            default:
                switch (i){
                    case 15:
                        ((ArrayList)this.primary).add(obj);
                        break;
                    default:
                        ((List)this.primary).add(new AbstractMap.SimpleImmutableEntry(path, obj));
                }
        }
        return null;
    }

    /**
     * Ignores the completed task and runs the Callable in primary; an exception from it fails the
     * continuation's task.
     */
    @Override
    public final Object then(Task task) throws Exception {
        return ((Callable) this.primary).call();
    }

    /**
     * Success continuation: kind 6 treats the value as app settings; every other kind casts it to
     * Boolean and passes it with this handler to e_3.C on the C2.o_2 in secondary, returning that
     * task.
     */
    @Override
    public final Task then(Object obj) {
        int i = this.kind;
        if (i != 6) {
            return ((C2.o_2) this.secondary).e_3.C(new t0_2(3, this, (Boolean) obj));
        }
        I2.b_2 settings = (I2.b_2) obj;
        // Null settings end the chain with a completed null task, so none of the steps below run.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        } else {
            // Reaches the C2.o_2 through the t0_2 in secondary and the handler in its b field;
            // calls the static b on it, then m.s with the executor in primary, and only after
            // those completes q with null.
            C2.o_2.b((C2.o_2) ((SubscriptionErrorHandler) ((t0_2) this.secondary).b).secondary);
            ((C2.o_2) ((SubscriptionErrorHandler) ((t0_2) this.secondary).b).secondary).m.s(null, (Executor) this.primary);
            ((C2.o_2) ((SubscriptionErrorHandler) ((t0_2) this.secondary).b).secondary).q.trySetResult(null);
            return Tasks.forResult(null);
        }
    }

    /**
     * Kind 11 starts a description from the reference's path; an empty path prints a null key.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 11:
                StringBuilder sb = new StringBuilder("DataSnapshot { key = ");
                DatabaseReference reference = (DatabaseReference) this.secondary;
                Q2.e_2 path = reference.b;
                sb.append(path.isEmpty() ? null : path.u().a);
                sb.append(", value = ");
                ((X2.k_2) this.primary).getClass();
                throw null;
            default:
                return super.toString();
        }
    }

    /**
     * Waits for the first non-null PurchaseRecord, shows the confirm dialog for the ProductDetails
     * in primary through the adapter in secondary, then unregisters from the dispatcher's payload
     * so the dialog opens once; null values are ignored and keep the observer attached.
     */
    @Override
    public final void onChanged(Object obj) {
        PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
        if (purchaseRecord != null) {
            CommonUtils.logToFile(Log.INFO, "ProductsAdapter", "Calling showDialogWithPlanData");
            ((PlansAdapter) this.secondary).showConfirmDialog(purchaseRecord, (ProductDetails) this.primary);
            ((MutableLiveData) TaskDispatcher.getInstance().payload).removeObserver(this);
        }
    }
    /**
     * Builds the file path once with double-checked locking on this; the name embeds owner.g() and
     * the file lives in owner.a's files directory. owner.b() runs before owner.a is read, as in
     * writePersistedInstallation.
     */
    public final File getPersistedInstallationFile() {

            if (((File) this.primary) == null) {
                synchronized (this) {
                    if (((File) this.primary) == null) {
                        o2.i_2 owner = (o2.i_2) this.secondary;
                        owner.b();
                        this.primary = new File(owner.a.getFilesDir(), "PersistedInstallation." + ((o2.i_2) this.secondary).g() + ".json");
                    }
                }
            }
        return (File) this.primary;
    }
    /**
     * channel.lock() blocks until no other process holds the lock on the file, which "rw" mode
     * creates if missing. On success the returned kind-18 handler owns both, and release2 must be
     * called to free them; on any caught failure the partial resources are closed and null is
     * returned, so callers must handle null.
     */
    public static SubscriptionErrorHandler tryAcquireCrossProcessLock(Context context) {
        final File lockFile = new File(context.getFilesDir(), "generatefid.lock");
        FileChannel channel = null;
        FileLock filelock = null;

        try {
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            filelock = channel.lock();
            return new SubscriptionErrorHandler(18,channel,filelock);
        } catch (IOException | Error | OverlappingFileLockException inner) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", inner);

            if (filelock != null) {
                try {
                    filelock.release();
                } catch (IOException ignored) {
                }
            }

            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
        }

        return null;
    }

    /**
     * Creates an empty marker named by primary inside the directory in secondary's b field; an
     * existing file is left as is, and an IOException is only logged.
     */
    public final void createMarkerFile() {
        try {
            new File((File) ((G2.b_2) this.secondary).b, (String) this.primary).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.primary), e);
        }
    }
    /**
     * Reads the whole installation file into a JSON object; a missing or unreadable file or
     * malformed JSON becomes an empty object, so every field then takes its default (null strings,
     * zero numbers, status index 0).
     */
    public final l3.a_2 readPersistedInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getPersistedInstallationFile())) {
                while (true) {
                    // Chunks of 16 KiB are appended until read returns -1, and only then is the
                    // text parsed.
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
            }
        } catch (IOException unused) {
            jSONObject = new JSONObject();
        } catch (JSONException unused2) {
            jSONObject = new JSONObject();
        }
        String optString = jSONObject.optString("Fid", null);
        int optInt = jSONObject.optInt("Status", 0);
        String optString2 = jSONObject.optString("AuthToken", null);
        String optString3 = jSONObject.optString("RefreshToken", null);
        long optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = jSONObject.optLong("ExpiresInSecs", 0L);
        String optString4 = jSONObject.optString("FisError", null);
        j1_2 builder = new j1_2(8);
        builder.f = 0L;
        // Defaults are set first and then overwritten by the parsed values.
        builder.k(l3.c_2.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = optString;
        // Status is an ordinal into l3.c_2.values(), matching writePersistedInstallation; a stored
        // number outside that range throws ArrayIndexOutOfBoundsException.
        builder.k(l3.c_2.values()[optInt]);
        builder.c = optString2;
        builder.d = optString3;
        builder.f = optLong;
        builder.e = optLong2;
        builder.g = optString4;
        return builder.i();
    }

    /**
     * Routes an analytics event by its params: "_o" equal to "clx" selects the receiver in
     * primary, anything else the one in secondary. A bundle without "name" is dropped, missing
     * params become an empty Bundle, and a null receiver drops the event.
     */
    public final void onAnalyticsEvent(int i, Bundle bundle) {
        Bundle bundle2;
        A2.b_2 receiver;
        String str = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            if ("clx".equals(bundle2.getString("_o"))) {
                receiver = (A2.b_2) this.primary;
            } else {
                receiver = (A2.b_2) this.secondary;
            }
            if (receiver != null) {
                receiver.a(bundle2, string);
            }
        }
    }
    /**
     * Writes the entry as JSON to a temp file in the same files directory and renames it over the
     * real file, so a reader sees either the old or the new contents; JSON and IO failures,
     * including a failed rename, are swallowed.
     */
    public final void writePersistedInstallation(l3.a_2 entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.a);
            // Stored as the ordinal so readPersistedInstallation can index values() with it.
            jSONObject.put("Status", entry.b.ordinal());
            jSONObject.put("AuthToken", entry.c);
            jSONObject.put("RefreshToken", entry.d);
            jSONObject.put("TokenCreationEpochInSecs", entry.f);
            jSONObject.put("ExpiresInSecs", entry.e_3);
            jSONObject.put("FisError", entry.g);
            o2.i_2 owner = (o2.i_2) this.secondary;
            owner.b();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", owner.a.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(createTempFile)) {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            }
            if (!createTempFile.renameTo(getPersistedInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }
    /**
     * Queues an O2.w_2 carrying this handler and the message on the connection's executor i and
     * returns without waiting.
     */
    public final void submitRequest(Y2.d_2 message) {
        ((O2.x_2) this.secondary).i.execute(new O2.w_2(0, this, message));
    }

    /**
     * OkHttp calls this off the main thread, so the toast is posted to the main looper; the int
     * given to ServiceToastTask marks which failure path ran, 0 here for a failed call.
     */
    @Override
    public final void onFailure(Call realCall, IOException iOException) {
        CommonUtils.logToFile(Log.INFO, "MyFirebaseMessagingService", "Call to update_token failed " + iOException.getMessage());
        Log.e("MyFirebaseMessagingService", "call to update_token failed: " + iOException.getMessage());
        new Handler(Looper.getMainLooper()).post(new ServiceToastTask(this, 0));
    }
    /**
     * Only a 2xx response whose JSON status is "success" runs the Runnable in primary. A
     * server-reported failure, a non-2xx code, or a parse or read error each posts a toast (codes
     * 1, 2, 3) and calls checkAccountStatus on the service in secondary.
     */
    @Override
    public final void onResponse(Call realCall, Response response) {
        try {
            boolean z = response.isSuccessful();
            int i = response.code();
            if (z) {
                // string() reads the whole body; a missing "status" key throws JSONException and
                // lands in the parse-failure branch.
                JSONObject jSONObject = new JSONObject(response.body().string());
                if ("success".equals(jSONObject.getString("status"))) {
                    CommonUtils.logToFile(Log.INFO, "MyFirebaseMessagingService", "Token updated successfully");
                    Log.d("MyFirebaseMessagingService", "Token updated successfully");
                    ((Runnable) this.primary).run();
                    return;
                } else {
                    String optString = jSONObject.optString("error", "Update failed!");
                    CommonUtils.logToFile(Log.INFO, "MyFirebaseMessagingService", "Update token failed " + optString);
                    Log.e("MyFirebaseMessagingService", "Server response indicates failure: " + optString);
                    new Handler(Looper.getMainLooper()).post(new ServiceToastTask(this, 1));
                    ((MyFirebaseMessagingService) this.secondary).checkAccountStatus();
                    return;
                }
            } else {
                CommonUtils.logToFile(Log.INFO, "MyFirebaseMessagingService", "Failed to update token " + i);
                response.close();
                Log.e("MyFirebaseMessagingService", "Failed to update token. Response code: " + i);
                new Handler(Looper.getMainLooper()).post(new ServiceToastTask(this, 2));
                ((MyFirebaseMessagingService) this.secondary).checkAccountStatus();
                return;
            }
        } catch (JSONException | IOException e) {
            CommonUtils.logToFile(Log.INFO, "MyFirebaseMessagingService", "Failed to parse response " + e.getMessage());
            Log.e("MyFirebaseMessagingService", "Failed to parse response or handle token update: " + e.getMessage());
            new Handler(Looper.getMainLooper()).post(new ServiceToastTask(this, 3));
            ((MyFirebaseMessagingService) this.secondary).checkAccountStatus();
        }
    }
    /**
     * Shows a short toast with the Context in secondary, so it must be called on a thread with a
     * Looper.
     */
    public final void onExpiryDateFetchFailed(Exception exc) {
        CommonUtils.logToFile(Log.DEBUG, "SubscriptionStatusUpdater", "Could not fetch expiry date from server " + exc.getMessage());
        Toast.makeText((Context) this.secondary, "Could not fetch expiry date!", 0).show();
    }

    /**
     * Releases the lock before closing its channel; an IOException from either is only logged.
     */
    public final void release2() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();

        } catch (IOException ed) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ed);
        }
    }
    /**
     * Compares the server's auto-renew flag z with the stored one. Only a mismatch triggers a
     * server update; the expiry date str is not compared, only logged and handed to the callback.
     * Equal flags just refresh the last-updated timestamp.
     */
    public final void updateSubscriptionStatus(String str, String str2, boolean z) {
        CommonUtils.logToFile(Log.INFO, "SubscriptionStatusUpdater", "Fetched expiry date from the backend " + str);
        CommonUtils.logToFile(Log.INFO, "SubscriptionStatusUpdater", "Fetched auto renewing flag from the backend " + z);
        String string = ((SharedPreferences) this.primary).getString("expiry_date", "");
        boolean z2 = ((SharedPreferences) this.primary).getBoolean("auto_renewing", false);
        CommonUtils.logToFile(Log.INFO, "SubscriptionStatusUpdater", "Stored expiry date " + string + ". Stored auto renew flag " + z2);
        if (z != z2) {
            CommonUtils.logToFile(Log.INFO, "SubscriptionStatusUpdater", "Stored auto renew flag value and server fetched corresponding value is not same. Updating subscription expiry for cancelled sub");
            // The callback is built with this handler, the fetched expiry and the new flag.
            StatusUpdateTask myCallback = new StatusUpdateTask(6, this, str, z);
            Context context = (Context) this.secondary;
            CommonUtils.logToFile(Log.INFO, "SubscriptionStatusUpdater", "Executing updateSubscription expiry on server method for new auto renew flag " + z);
            CommonUtils.logToFile(Log.INFO, "SubscriptionStatusUpdater", "Value of cancel reason: " + str2);
            // Any exception while preparing the request reaches the callback on the UI thread,
            // which requires the Context in secondary to be an Activity.
            try {
                String mobileNumber = context.getSharedPreferences("MyAppPrefs", 0).getString("mobile_number", "");
                // An empty stored number is reported to the callback as an error.
                if (mobileNumber.isEmpty()) {
                    CommonUtils.logToFile(Log.INFO, "SubscriptionStatusUpdater", "Unknown user: ".concat(mobileNumber));
                    myCallback.onError(new Exception("Unknown user ".concat(mobileNumber)));
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("auto_renewing", z);
                jsonObject.put("mobile_number", mobileNumber);
                jsonObject.put("cancel_reason", str2);
                String baseUrlForSubscription = context.getString(R.string.base_url);
                String str3 = baseUrlForSubscription + "update_subscription_expiry_date.php";
                // The request runs on a new thread; the URL is the base_url string resource
                // followed by the endpoint file name.
                new Thread(new ServerRequestTask(str3, jsonObject, context, myCallback, 3)).start();
            } catch (Exception e) {
                ((Activity) context).runOnUiThread(new ErrorReporter(myCallback, e, 0));
            }
        } else {
            // apply() saves asynchronously; the timestamp is wall-clock milliseconds.
            SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
            edit.putLong("last_updated_time_of_subscription_status", System.currentTimeMillis());
            edit.apply();
            CommonUtils.logToFile(Log.INFO, "SubscriptionStatusUpdater", "Subscription status is unchanged! Updated the last update time");
        }
    }

    /**
     * Encodes with the client's charset m and sends a message of type 1 while holding the client's
     * monitor, excluding other code that synchronizes on the same client.
     */
    public final void writeString(String str) {
        Y2.c_2 client = (Y2.c_2) this.primary;
        synchronized (client) {
            client.e((byte) 1, str.getBytes(Y2.c_2.m));
        }
    }




}
