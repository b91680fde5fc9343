// Stand-in for androidx.core's ActivityRecreator (reflective performStopActivity methods) (library copy only; compiles, no behaviour).
package recreate;

import java.lang.reflect.Method;

public class ActivityHooks {
    public static Method stopMethod;
    public static Method stopWithReasonMethod;
}
