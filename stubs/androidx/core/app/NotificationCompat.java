// Stand-in for androidx.core.app.NotificationCompat: its Builder collects the parts of a notification and build()
// makes a real android.app.Notification with android.app.Notification.Builder; BigTextStyle becomes the
// framework's Notification.BigTextStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.List;

public class NotificationCompat {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public static class Builder {
        /** Holds the small icon and the sound settings that build() carries over. */
        public Notification notification = new Notification();
        public CharSequence contentTitle;
        public CharSequence contentText;
        public PendingIntent contentIntent;
        public String channelId;

        private final Context context;
        private final List<Notification.Action> actions = new ArrayList<>();
        private BigTextStyle style;
        private boolean autoCancel;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Cuts a text to the length a notification keeps (5120 characters). */
        public static CharSequence limitLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        public Builder setContentTitle(CharSequence title) {
            contentTitle = limitLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            contentText = limitLength(text);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            Icon actionIcon = icon == 0 ? null : Icon.createWithResource(context, icon);
            actions.add(new Notification.Action.Builder(actionIcon, limitLength(title), intent).build());
            return this;
        }

        public Builder setStyle(BigTextStyle style) {
            this.style = style;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Notification build() {
            Notification.Builder platform = new Notification.Builder(context, channelId)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(autoCancel);
            if (notification.icon != 0) {
                platform.setSmallIcon(notification.icon);
            }
            for (Notification.Action action : actions) {
                platform.addAction(action);
            }
            if (style != null) {
                platform.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
            }
            Notification built = platform.build();
            if (notification.sound != null) {
                built.sound = notification.sound;
                built.audioStreamType = notification.audioStreamType;
                built.audioAttributes = notification.audioAttributes;
            }
            return built;
        }
    }

    public static class BigTextStyle {
        public CharSequence bigText;

        public BigTextStyle bigText(CharSequence text) {
            bigText = Builder.limitLength(text);
            return this;
        }
    }
}
