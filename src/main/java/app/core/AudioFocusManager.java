/*
 * Tracks an audio focus state code and turns it into a volume multiplier for the player reached
 * through a ProcessorHolder; abandonFocus hands the FocusChangeListener made in the constructor
 * back to the AudioManager.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusManager {
    public final AudioManager audioManager;
    public ProcessorHolder focusListener;
    public byte focusState;
    public final FocusChangeListener playerController;
    public float volumeMultiplier = 1.0f;

    public AudioFocusManager(Context context, Handler handler, ProcessorHolder processorHolder) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        // Throws NullPointerException during construction if no audio service is returned, rather
        // than failing later.
        audioManager.getClass();
        this.audioManager = audioManager;
        this.focusListener = processorHolder;
        this.playerController = new FocusChangeListener(this, handler);
        this.focusState = (byte) 0;
    }

    public final void abandonFocus() {
        // Focus is abandoned only from states other than 0 and 1.
        if (this.focusState != 1 && this.focusState != 0) {
            this.audioManager.abandonAudioFocus(this.playerController);
        }
    }

    public final void applyFocusState(int i) {
        float f;
        if (this.focusState != i) {
            byte b = (byte) i;
            this.focusState = b;
            // State 4 ducks the volume to 0.2, so a player volume of 0.5 is sent as 0.1; every
            // other state restores 1.0.
            if (i == 4) {
                f = 0.2f;
            } else {
                f = 1.0f;
            }
            // No message is sent when the multiplier stays the same, as when moving between states
            // 2 and 3.
            if (this.volumeMultiplier != f) {
                this.volumeMultiplier = f;
                ProcessorHolder holder = this.focusListener;
                if (holder != null) {
                    PlayerImpl player = holder.player;
                    player.sendMessage(1, 2, player.volume * player.audioFocusManager.volumeMultiplier);
                }
            }
        }
    }

    public final int stopAndReset(int i, boolean z) {
        // Abandoning must come before the reset, because it checks the current state and would
        // skip once that is 0; both arguments are ignored.
        abandonFocus();
        applyFocusState(0);
        return 1;
    }
}
