// Stand-in for NotificationCompat's AudioAttributes.Builder helpers (newBuilder, setContentType, setUsage, build),
// which CommonUtils calls statically: they hand on to android.media.AudioAttributes.Builder.
package app.handlers;

import android.media.AudioAttributes;

public final class AudioAttributesBuilder {
    private AudioAttributesBuilder() {
    }

    public static AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
