/*
 * Holds the audio-focus state for one player: the system AudioManager, the listener that receives
 * focus changes, the current AudioFocusRequest, and integer, byte and boolean state codes. The
 * class has only a constructor, which stores the given references and sets the starting codes.
 */
package app.core;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusController2 {

    public final Context context;
    public final AudioManager audioManager;
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public AudioFocusRequest focusRequest;
    public int focusMode;
    public int focusGainType;
    public boolean playbackDelayed;
    public boolean resumeOnFocusGain;
    public byte focusState;
    public int pendingState;

    public AudioFocusController2(Context context, AudioLogger logger, AudioManager audioManager, AudioManager.OnAudioFocusChangeListener focusListener) {
        this.context = context;
        this.audioManager = audioManager;
        this.focusListener = focusListener;
        // focusState, focusGainType and pendingState start at 2, 2 and 1. focusMode stays at its
        // default of 0, and both flags start false.
        this.focusState = 2;
        this.focusGainType = 2;
        this.pendingState = 1;
    }
}
