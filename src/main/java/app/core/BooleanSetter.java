package app.core;

/**
 * Mode 0 sends the flag to onIsPlayingUpdated, and any other mode sends it to
 * onLoadingChangedDetailed. The argument must be a PlayerListener.
 */
public final class BooleanSetter implements androidx.media3.common.util.ListenerSet.Event {
    public final byte mode;
    public final boolean value;

    public BooleanSetter(byte mode, boolean value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        byte mode = this.mode;
        boolean flag = this.value;
        PlayerListener playerListener = (PlayerListener) obj;
        switch (mode) {
            case 0:
                playerListener.onIsPlayingUpdated(flag);
                break;
            default:
                playerListener.onLoadingChangedDetailed(flag);
                break;
        }
    }
}
