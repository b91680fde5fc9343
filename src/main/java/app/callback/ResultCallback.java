/*
 * Callback whose one method is handed an AnalyticsListener as the result.
 */
package app.callback;

import app.reports.AnalyticsListener;

public interface ResultCallback {
    void onResult(AnalyticsListener result);
}
