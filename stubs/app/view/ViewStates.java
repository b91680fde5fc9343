// Stand-in for androidx.fragment's SpecialEffectsController.Operation.State.applyState(View) (library copy only; compiles, no behaviour).
package app.view;

import android.view.View;

public class ViewStates {
    public static void apply(Object state, View view) {
    }
}
