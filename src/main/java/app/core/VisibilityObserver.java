/*
 * Tells a PlayerListener the playback state as 1 or 0, based on the flag fixed at construction.
 */
package app.core;

public final class VisibilityObserver implements Invoker {
    public final PlaybackSource source;
    public final boolean enabled;

    public VisibilityObserver(PlaybackSource source, int flag) {
        // Any nonzero flag, such as 2 or -1, counts as enabled and later reports 1.
        this.enabled = flag != 0;
        this.source = source;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        PlaybackState state = this.source.state;
        listener.onPlaybackStateUpdated(this.enabled ? 1 : 0);
    }
}
