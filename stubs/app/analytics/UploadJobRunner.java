// Stand-in for Firebase Analytics' measurement job runner (holds the job service callbacks) (library copy only; compiles, no behaviour).
package app.analytics;

public class UploadJobRunner {
    public Object host;
}
