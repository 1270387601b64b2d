/*
 * Gives all instances identical value semantics: equals accepts any AudioTrackPublishDefaults,
 * hashCode is a constant built from 20000, and toString always reports bitrate 20000 with dtx and
 * red on.
 */
package app.core;

public final class AudioTrackPublishDefaults extends BaseAudioPublishDefaults {

    @Override
    public final boolean equals(Object obj) {
        Integer bitrate = 20000;
        if (this == obj) {
            return true;
        }
        return (obj instanceof AudioTrackPublishDefaults) && bitrate.equals(bitrate);
    }

    @Override
    public final int hashCode() {
        return (Integer.valueOf(20000).hashCode() * 31 + 1) * 31 + 1;
    }

    @Override
    public final String toString() {
        return "AudioTrackPublishDefaults(audioBitrate=" + String.valueOf(Integer.valueOf(20000)) + ", dtx=true, red=true)";
    }
}
