// Stand-in for androidx.core.app.NotificationCompat.Builder under the name that CommonUtils uses: the same builder.
package app.handlers;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
