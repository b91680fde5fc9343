// Stand-in for Crashlytics' Settings under its R8 name b_2. Library copy only.
package I2;

public class b_2 {
}
