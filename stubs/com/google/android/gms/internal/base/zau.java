// Stand-in for GMS base's Handler subclass zau (library copy only).
package com.google.android.gms.internal.base;

import android.os.Handler;

public class zau extends Handler {
}
