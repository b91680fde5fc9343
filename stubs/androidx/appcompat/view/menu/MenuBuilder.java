// Stand-in for appcompat's MenuBuilder (library copy only; compiles, no behaviour).
package androidx.appcompat.view.menu;

import menu.PendingResolution;

public class MenuBuilder {
    public PendingResolution callback;
}
