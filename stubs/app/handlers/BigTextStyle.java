// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle under the name that CommonUtils uses: the same style.
package app.handlers;

import androidx.core.app.NotificationCompat;

public class BigTextStyle extends NotificationCompat.BigTextStyle {
}
