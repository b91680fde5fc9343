// Stand-in for Firebase Analytics' AppMeasurementJobService callbacks (library copy only; compiles, no behaviour).
package app.analytics;

import android.app.job.JobParameters;

public interface JobHost {
    void finishJob(JobParameters parameters);
}
