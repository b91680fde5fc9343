// Stand-in for an R8-merged AutoValue builder j1_2 (kind 8 = PersistedInstallationEntry.Builder).
// Library copy only.
package app.task;

import l3.a_2;
import l3.c_2;

public class j1_2 {
    public String a;
    public String c;
    public String d;
    public long e;
    public long f;
    public String g;

    public j1_2(int kind) {
    }

    public void k(c_2 status) {
    }

    public a_2 i() {
        return null;
    }
}
