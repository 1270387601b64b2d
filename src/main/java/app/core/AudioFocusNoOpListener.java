/*
 * Audio-focus change listener whose callback ignores every change it receives.
 */
package app.core;

import android.media.AudioManager;

public final class AudioFocusNoOpListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int i) {
    }
}
