// Stand-in for androidx.core.graphics.Insets as TaskDispatcher names it (EMPTY = Insets.NONE). Library copy only.
package core;

public class InsetValues {
    public static final InsetValues EMPTY = new InsetValues();
}
