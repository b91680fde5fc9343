package app.events;

import app.reports.AnalyticsListener;
import app.reports.AnalyticsSession;
import app.reports.BreadcrumbEvent;
import app.reports.CrashlyticsCore;
import app.reports.ExceptionReportTask;
import app.reports.TaskAwaiter;

import app.patterns.FlagHolder;

import app.logging.CommonUtils;

import app.status.StatusInfo;

import app.holders.ActivityHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.fendanix.clikdial.activities.EmailActivity;
import com.fendanix.clikdial.activities.MainActivity;

import app.encoding.FormatParseException;
import app.encoding.FormatParser;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.Extension;
import app.billing.StateListener;
import app.callback.ResultCallback;

/**
 * The type of delegate depends on the constructor and on onResult. Each method casts it to the
 * type it needs, so calling a method meant for another role throws ClassCastException.
 */
public final class OtpState implements EventCallback, ResultCallback, StateListener, Extension {

    public Object delegate;

    public OtpState(int kind) {
        // A value of 2 gives a main-thread Handler and 8 gives an ActivityHolder. Any other value
        // leaves delegate null.
        if (kind != 2) {
            if (kind != 8) {
                return;
            }
            this.delegate = new ActivityHolder(100);
            return;
        }
        this.delegate = new Handler(Looper.getMainLooper());
    }

    public OtpState(Object obj) {
        this.delegate = obj;
    }

    public OtpState(Context context) {
        this.delegate = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // The marker lives in the no-backup directory. A missing marker next to non-empty
        // preferences means the preferences came back from a restore, so they are wiped. If
        // creating the file fails or returns false, the preferences stay as they are.
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    Map<String, ?> all;
                    synchronized (this) {
                        all = ((SharedPreferences) this.delegate).getAll();
                    }
                    if (!all.isEmpty()) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) this.delegate).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public final String toJson(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(value, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        // Delegate must hold the encoder settings. finish runs before the flush so buffered output
        // reaches the writer.
        FormatParseException settings = (FormatParseException) this.delegate;
        FormatParser formatParser = new FormatParser(writer, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
        formatParser.write(obj);
        formatParser.finish();
        formatParser.writer.flush();
    }

    @Override
    public final void onEvent(Bundle bundle, String name) {
        AnalyticsListener analyticsListener = (AnalyticsListener) this.delegate;
        // Events are dropped until onResult installs a listener.
        if (analyticsListener != null) {
            try {
                // The breadcrumb time is milliseconds since the session started. For example, a
                // start at 1000 and a current time of 4500 give 3500.
                String breadcrumb = "$A$:" + OtpState.serializeEvent(bundle, name);
                AnalyticsSession session = analyticsListener.session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsCore crashlyticsCore = session.core;
                BreadcrumbEvent breadcrumbEvent = new BreadcrumbEvent(crashlyticsCore, elapsed, breadcrumb);
                crashlyticsCore.worker.submit(breadcrumbEvent);
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void onStateChanged(boolean isRegistrationComplete) {
        CommonUtils.logToFile(4, "EmailActivity", "Server value of isRegistrationComplete " + isRegistrationComplete);
        EmailActivity emailActivity = (EmailActivity) this.delegate;
        int i = EmailActivity.DEFAULT_STATE;
        emailActivity.navigateAfterLogin(isRegistrationComplete);
    }

    @Override
    public final void onResult(AnalyticsListener analyticsListener) {
        this.delegate = analyticsListener;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public final boolean matchesPattern(CharSequence charSequence, FlagHolder flagHolder) {
        String pattern = flagHolder.pattern;
        // An empty pattern never matches.
        if (pattern.length() == 0) {
            return false;
        }
        Matcher matcher = ((ActivityHolder) this.delegate).getPattern(pattern).matcher(charSequence);
        // True only when the whole sequence matches, not just a prefix.
        return matcher.lookingAt() ? matcher.matches() : false;
    }

    public final void handleUncaughtException(StatusInfo statusInfo, Thread thread, Throwable throwable) {
        CrashlyticsCore crashlyticsCore = (CrashlyticsCore) this.delegate;
        // Locking on the core serializes reports from threads crashing at the same time. This
        // thread blocks until the report task finishes or times out.
        synchronized (crashlyticsCore) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long timestamp = System.currentTimeMillis();
            Task task = crashlyticsCore.worker.submitTask(new ExceptionReportTask(crashlyticsCore, timestamp, throwable, thread, statusInfo));
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }

    /**
     * Bundle values are added as they are. For example, name "login" with {method: "otp"} gives
     * {"name":"login","parameters":{"method":"otp"}}.
     */
    public static String serializeEvent(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    public final void showInvalidNumberError() {
        // Input is made focusable again and submit is disabled until the number is corrected.
        int state = MainActivity.DEFAULT_STATE;
        ((MainActivity) this.delegate).showToast("Please enter a correct mobile number");
        ((MainActivity) this.delegate).phoneNumberInput.setFocusable(true);
        ((MainActivity) this.delegate).phoneNumberInput.setFocusableInTouchMode(true);
        ((MainActivity) this.delegate).primaryButton.setEnabled(false);
    }
}
