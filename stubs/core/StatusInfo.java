// Stand-in for androidx.core's ContentInfoCompat.Compat (TaskDispatcher kind 8 implements it). Library copy only.
package core;

import android.content.ClipData;
import android.view.ContentInfo;

public interface StatusInfo {
    ClipData getClipData();

    int getFlags2();

    ContentInfo getContentInfo();

    int getSource2();
}
