package app.core;

import androidx.media3.common.Player;

/**
 * Mode 0 sends the flag to onShuffleModeEnabledChanged, and any other mode sends it to
 * onSkipSilenceEnabledChanged. The argument must be a Player.Listener.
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
        Player.Listener playerListener = (Player.Listener) obj;
        switch (mode) {
            case 0:
                playerListener.onShuffleModeEnabledChanged(flag);
                break;
            default:
                playerListener.onSkipSilenceEnabledChanged(flag);
                break;
        }
    }
}
