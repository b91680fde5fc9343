// Stand-in for Crashlytics' FileStore under its R8 name b_2 (b = files dir). Library copy only.
package G2;

import java.io.File;

public class b_2 {
    public File b;
}
