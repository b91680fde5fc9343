// Stand-in for Firebase Installations' PersistedInstallationEntry under its R8 name a_2. Library copy only.
package l3;

public class a_2 {
    public String a;
    public c_2 b;
    public String c;
    public String d;
    public long e_3;
    public long f;
    public String g;
}
