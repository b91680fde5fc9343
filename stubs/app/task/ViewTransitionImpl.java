// Stand-in for appcompat's ActionMenuPresenter.OverflowPopup, a menu popup helper (library copy only; compiles, no behaviour).
package app.task;

import menu.ViewTransition;
import androidx.appcompat.widget.ActionMenuPresenter;

public class ViewTransitionImpl extends ViewTransition {
}
