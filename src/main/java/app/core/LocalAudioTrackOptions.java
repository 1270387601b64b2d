/*
 * A stateless value class: any two instances are equal, the hash is a fixed constant, and toString
 * returns the same text naming five audio options set to true.
 */
package app.core;

public final class LocalAudioTrackOptions {

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LocalAudioTrackOptions;
    }

    @Override
    public int hashCode() {
        return 954305;
    }

    @Override
    public String toString() {
        return "LocalAudioTrackOptions(noiseSuppression=true, echoCancellation=true, autoGainControl=true, highPassFilter=true, typingNoiseDetection=true)";
    }
}
