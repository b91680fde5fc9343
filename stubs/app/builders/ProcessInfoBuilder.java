// Stand-in for Crashlytics' R8-merged AutoValue builder (kind 18: ProcessDetails.Builder) (library copy only; compiles, no behaviour).
package app.builders;

import app.logging.ProcessInfo;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean isCurrentProcess;

    public ProcessInfoBuilder(int kind) {
    }

    /**
     * Gives null, unlike the AutoValue builder, which builds the details or throws when a required
     * field is unset.
     */
    public ProcessInfo build() {
        return null;
    }
}
