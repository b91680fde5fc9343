/*
 * Holds a name, an integer importance and a list of frames; the list passed in is stored as is.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public final class FrameGroup {
    public final int importance;
    public final String name;
    public final List frames;

    public FrameGroup(String name, int importance, ArrayList frames) {
        this.importance = importance;
        this.name = name;
        this.frames = frames;
    }
}
