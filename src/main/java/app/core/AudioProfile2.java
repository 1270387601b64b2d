/*
 * Immutable value holding an audio format code, a maximum channel count and, when known, a set of
 * channel masks. DEFAULT is built once when the class loads: on SDK 33 and above it uses the masks
 * for 1 through 10, and below that a fixed count of 10 with no masks. equals and hashCode cover
 * all three fields.
 */
package app.core;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Set;

public final class AudioProfile2 {
    public static final AudioProfile2 DEFAULT;
    public final ImmutableSet channelMasks;
    public final int format;
    public final int maxChannelCount;

    static {
        AudioProfile2 audioProfile;
        if (AndroidVersion.sdkInt >= 33) {
            ImmutableSet.Builder setBuilder = new ImmutableSet.Builder();
            for (int i = 1; i <= 10; i++) {
                setBuilder.add(AndroidVersion.channelMask(i));
            }
            // maxChannelCount is worked out from these masks by the set constructor, not fixed at
            // 10.
            audioProfile = new AudioProfile2(setBuilder.build(), 2);
        } else {
            audioProfile = new AudioProfile2(2, 10);
        }
        DEFAULT = audioProfile;
    }

    /**
     * channelMasks stays null here, and hashCode counts a null set as 0.
     */
    public AudioProfile2(int i, int i2) {
        this.format = i;
        this.maxChannelCount = i2;
        this.channelMasks = null;
    }

    public AudioProfile2(Set set, int i) {
        this.format = i;
        this.channelMasks = ImmutableSet.copyOf(set);
        int i2 = 0;
        Iterator iterator = this.channelMasks.iterator();
        while (iterator.hasNext()) {
            // Keeps the highest bit count among the masks. For example, masks 0b11 and 0b111111
            // give 6, and an empty set gives 0.
            i2 = Math.max(i2, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile2)) {
            return false;
        }
        AudioProfile2 audioProfile = (AudioProfile2) obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && AndroidVersion.equal(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        // Example: format 2, count 10 and null masks give (62 + 10) * 31 = 2232.
        int i = ((this.format * 31) + this.maxChannelCount) * 31;
        ImmutableSet masks = this.channelMasks;
        return i + (masks == null ? 0 : masks.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
