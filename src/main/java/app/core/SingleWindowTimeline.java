/*
 * A MediaTimeline whose getWindow ignores the index and position arguments and always fills the
 * given window with the one item, marked as a placeholder.
 */
package app.core;

public final class SingleWindowTimeline
extends MediaTimeline {
    public final PlayableItem item;

    public SingleWindowTimeline(PlayableItem item) {
        this.item = item;
    }

    @Override
    public TimelineWindow getWindow(int n, TimelineWindow window, long l) {
        Object uid = TimelineWindow.SINGLE_WINDOW_UID;
        window.set(this.item, false, true, null, 0L, -9223372036854775807L);
        window.isPlaceholder = true;
        return window;
    }
}
