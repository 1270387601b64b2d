/*
 * Immutable snapshot of an audio player's playing flag, progress and duration, with value equality
 * and hashing over all three fields. copy builds a new snapshot field by field, taking each value
 * either from an existing state or from its arguments according to a bit mask.
 */
package app.core;

public final class AudioPlayerState {
    public final boolean isPlaying;
    public final float progress;
    public final long durationMs;

    public AudioPlayerState(boolean z, float f, long j) {
        this.isPlaying = z;
        this.progress = f;
        this.durationMs = j;
    }

    // Bits set in mask keep the corresponding value of the given state.
    public static AudioPlayerState copy(AudioPlayerState state, boolean isPlaying, float progress, long durationMs, int mask) {
        // Example: mask 5 sets bits 1 and 4, so isPlaying and durationMs come from state while
        // progress comes from the argument.
        boolean newIsPlaying = (mask & 1) != 0 ? state.isPlaying : isPlaying;
        float newProgress = (mask & 2) != 0 ? state.progress : progress;
        long newDurationMs = (mask & 4) != 0 ? state.durationMs : durationMs;
        return new AudioPlayerState(newIsPlaying, newProgress, newDurationMs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioPlayerState)) {
            return false;
        }
        AudioPlayerState audioPlayerState = (AudioPlayerState) obj;
        // Float.compare makes a NaN progress equal to another NaN and tells 0.0f apart from -0.0f,
        // unlike the == operator.
        return this.isPlaying == audioPlayerState.isPlaying && Float.compare(this.progress, audioPlayerState.progress) == 0 && this.durationMs == audioPlayerState.durationMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMs) + ListHashCombiner.addFloatHash(this.progress, Boolean.hashCode(this.isPlaying) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AudioPlayerState(isPlaying=" + this.isPlaying + ", progress=" + this.progress + ", durationMs=" + this.durationMs + ")";
    }
}
