/*
 * Receives the result of an OkHttp call made from MainActivity and moves each outcome onto the UI
 * thread. Each outcome goes as a ServerRequestRunnable that also carries the listener: kind 11 for
 * a transport failure, 9 for a 2xx response and 10 for any other status.
 */
package app.handlers;

import app.logging.CommonUtils;

import android.util.Log;

import com.fendanix.clikdial.activities.MainActivity;

import app.auth.AuthListener;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.Call;

public final class ServerCheckCallback implements Callback {
    public final MainActivity activity;
    public final AuthListener listener;
    public final String token;
    public ServerCheckCallback(MainActivity activity, AuthListener listener, String token) {
        this.activity = activity;
        this.listener = listener;
        this.token = token;
    }

    @Override
    public final void onFailure(Call call, final IOException e) {
        Log.d("MainActivity", "Executing onFailure method.");
        CommonUtils.logToFile(1, "MainActivity", "Executing onFailure method.");
        activity.runOnUiThread(new ServerRequestRunnable(this, e, listener, 11));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.d("MainActivity", "Executing onResponse method. Checking if response is null");
        CommonUtils.logToFile(1, "MainActivity", "Executing onResponse method. Checking if response is null");
        // On success only the stored token is passed on, so the response is closed here first; on
        // an error status the response itself is passed on still open.
        if (response.isSuccessful()) {
            // Successful response
            response.close();
            activity.runOnUiThread(new ServerRequestRunnable(this, token, listener, 9));
        } else {
            // Error response
            activity.runOnUiThread(new ServerRequestRunnable(this, response, listener, 10));
        }
    }
}
