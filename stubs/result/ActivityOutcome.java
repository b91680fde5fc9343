// Stand-in for androidx.activity's ActivityResult (resultCode, data). Library copy only.
package result;

import android.content.Intent;

public class ActivityOutcome {
    public int resultCode;
    public Intent data;
}
