/*
 * Pairs an AudioTrack with one AudioTimestamp created in the constructor, plus position and
 * sample-time fields that start at zero and false.
 */
package app.core;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestamp {
    public long lastPosition;
    public long lastRawPosition;
    public long accumulatedPosition;
    public boolean newAudioTrack;
    public long lastSampleTime;
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp;

    public AudioTrackTimestamp(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.audioTimestamp = new AudioTimestamp();
    }
}
