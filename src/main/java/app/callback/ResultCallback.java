package app.callback;

import app.result.ResultData;

/**
 * Receives a single result once work completes.
 */
public interface ResultCallback {
    void onResult(ResultData result);
}
