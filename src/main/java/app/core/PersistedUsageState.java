/*
 * Holds usage-tracking state that is persisted with kotlinx.serialization: a sequence counter, a
 * list of pending resource usage uploads, an hourly cursor made of a date and an hour, the current
 * day, and that day's screen-on seconds and wake count. The decoding constructor fills each field
 * missing from the input with a default, and writeSelf omits each field that equals the same
 * default unless the encoder asks for defaults, so the two sets of defaults must stay in step.
 * copy$default derives modified copies, and equals, hashCode and toString each cover all seven
 * fields.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class PersistedUsageState {
    public static final PersistedUsageStateCompanion Companion = new PersistedUsageStateCompanion();
    /**
     * Element serializers indexed by serial position. Only index 1, the pending list, has a lazily
     * built serializer; the other six elements are longs, ints or strings that the encoder writes
     * directly, so their slots are null.
     */
    private static final Lazy[] childSerializers = {null, BundleFactory.createLazy(2, new ValueProvider((byte) 1)), null, null, null, null, null};
    private final String cursorDate;
    /**
     * The default is -1, both when decoding a missing element and when writeSelf decides whether
     * to skip it.
     */
    private final int cursorHour;
    private final String day;
    private final long nextSequence;
    private final List<ResourceUsageUpload> pending;
    private final int screenWakes;
    private final long screenSeconds;

    /**
     * The parameter order matches serial element indices 0 to 6 in writeSelf, so screenSeconds
     * comes before screenWakes here, unlike in the field declarations.
     */
    public PersistedUsageState(long nextSequence, List pending, String cursorDate, int cursorHour, String day, long screenSeconds, int screenWakes) {
        this.nextSequence = nextSequence;
        this.pending = pending;
        this.cursorDate = cursorDate;
        this.cursorHour = cursorHour;
        this.day = day;
        this.screenSeconds = screenSeconds;
        this.screenWakes = screenWakes;
    }

    // Each bit of seenMask marks a decoded field; fields without their bit take the default value
    public PersistedUsageState(int seenMask, long nextSequence, List pending, String cursorDate, int cursorHour, String day, long screenSeconds, int screenWakes) {
        // Bit n stands for element index n in writeSelf. For example, a mask of 5 (bits 0 and 2)
        // keeps nextSequence and cursorDate from the input and gives the rest an empty list, -1
        // for cursorHour, an empty day and zero screen counters.
        if ((seenMask & 1) == 0) {
            this.nextSequence = 0L;
        } else {
            this.nextSequence = nextSequence;
        }
        if ((seenMask & 2) == 0) {
            this.pending = EmptyList.INSTANCE;
        } else {
            this.pending = pending;
        }
        if ((seenMask & 4) == 0) {
            this.cursorDate = "";
        } else {
            this.cursorDate = cursorDate;
        }
        if ((seenMask & 8) == 0) {
            this.cursorHour = -1;
        } else {
            this.cursorHour = cursorHour;
        }
        if ((seenMask & 16) == 0) {
            this.day = "";
        } else {
            this.day = day;
        }
        if ((seenMask & 32) == 0) {
            this.screenSeconds = 0L;
        } else {
            this.screenSeconds = screenSeconds;
        }
        if ((seenMask & 64) == 0) {
            this.screenWakes = 0;
            return;
        }
        this.screenWakes = screenWakes;
    }

    /**
     * Returns the shared static array itself, so a caller that writes a slot changes it for every
     * later serialization.
     */
    public static final Lazy<KSerializer<?>>[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Default-argument helper: each set bit in mask marks an argument the caller left out, and
     * that value is taken from persistedUsageState instead. For example, mask 127 yields a copy
     * equal to the source, and mask 126 replaces only nextSequence with the value passed in.
     */
    public static PersistedUsageState copy$default(PersistedUsageState persistedUsageState, long nextSequence, List pending, String cursorDate, int cursorHour, String day, long screenSeconds, int screenWakes, int mask) {
        if ((mask & 1) != 0) {
            nextSequence = persistedUsageState.nextSequence;
        }
        if ((mask & 2) != 0) {
            pending = persistedUsageState.pending;
        }
        if ((mask & 4) != 0) {
            cursorDate = persistedUsageState.cursorDate;
        }
        if ((mask & 8) != 0) {
            cursorHour = persistedUsageState.cursorHour;
        }
        if ((mask & 16) != 0) {
            day = persistedUsageState.day;
        }
        if ((mask & 32) != 0) {
            screenSeconds = persistedUsageState.screenSeconds;
        }
        if ((mask & 64) != 0) {
            screenWakes = persistedUsageState.screenWakes;
        }
        return new PersistedUsageState(nextSequence, pending, cursorDate, cursorHour, day, screenSeconds, screenWakes);
    }

    /**
     * Each element is written only when it differs from the decoding constructor's default or when
     * shouldEncodeElementDefault asks for defaults. An omitted element comes back through that
     * constructor's seenMask path, so a fresh state with cursorHour -1 and every other field at
     * its default writes no elements at all.
     */
    public static final void writeSelf(PersistedUsageState persistedUsageState, CompositeEncoder output, SerialDescriptor descriptor) {
        Lazy[] serializers = childSerializers;
        if (output.shouldEncodeElementDefault(descriptor, 0) || persistedUsageState.nextSequence != 0L) {
            long nextSequence = persistedUsageState.nextSequence;
            ((CompositeEncoder) output).encodeLongElement(descriptor, 0, nextSequence);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Objects2.areEqual(persistedUsageState.pending, EmptyList.INSTANCE)) {
            // The list serializer is built on first use and reused through the Lazy afterwards.
            KSerializer value = (KSerializer) serializers[1].getValue();
            List<ResourceUsageUpload> pending = persistedUsageState.pending;
            ((CompositeEncoder) output).encodeSerializableElement(descriptor, 1, value, pending);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Objects2.areEqual(persistedUsageState.cursorDate, "")) {
            String cursorDate = persistedUsageState.cursorDate;
            ((CompositeEncoder) output).encodeStringElement(descriptor, 2, cursorDate);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || persistedUsageState.cursorHour != -1) {
            int cursorHour = persistedUsageState.cursorHour;
            ((CompositeEncoder) output).encodeIntElement(descriptor, 3, cursorHour);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Objects2.areEqual(persistedUsageState.day, "")) {
            String day = persistedUsageState.day;
            ((CompositeEncoder) output).encodeStringElement(descriptor, 4, day);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || persistedUsageState.screenSeconds != 0L) {
            long screenSeconds = persistedUsageState.screenSeconds;
            ((CompositeEncoder) output).encodeLongElement(descriptor, 5, screenSeconds);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || persistedUsageState.screenWakes != 0) {
            int screenWakes = persistedUsageState.screenWakes;
            ((CompositeEncoder) output).encodeIntElement(descriptor, 6, screenWakes);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedUsageState)) {
            return false;
        }
        PersistedUsageState persistedUsageState = (PersistedUsageState) obj;
        if (this.nextSequence != persistedUsageState.nextSequence || !Objects2.areEqual(this.pending, persistedUsageState.pending) || !Objects2.areEqual(this.cursorDate, persistedUsageState.cursorDate) || this.cursorHour != persistedUsageState.cursorHour || !Objects2.areEqual(this.day, persistedUsageState.day) || this.screenSeconds != persistedUsageState.screenSeconds || this.screenWakes != persistedUsageState.screenWakes) {
            return false;
        }
        return true;
    }

    public final String getCursorDate() {
        return this.cursorDate;
    }

    public final int getCursorHour() {
        return this.cursorHour;
    }

    public final String getDay() {
        return this.day;
    }

    public final long getNextSequence() {
        return this.nextSequence;
    }

    public final List getPending() {
        return this.pending;
    }

    public final long getScreenSeconds() {
        return this.screenSeconds;
    }

    public final int getScreenWakes() {
        return this.screenWakes;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the order equals compares them. It starts from the hash of
        // nextSequence times 31, passes 31 as the multiplier to each mixing helper, and adds the
        // hash of screenWakes last, so equal states hash alike.
        return Integer.hashCode(this.screenWakes) + SpacerHelper.mixLong(this.screenSeconds, HashCombiner.mixString(SpacerHelper.mixInt(this.cursorHour, HashCombiner.mixString(ListHashCombiner.mixList(Long.hashCode(this.nextSequence) * 31, 31, this.pending), 31, this.cursorDate), 31), 31, this.day), 31);
    }

    @Override
    public final String toString() {
        long nextSequence = this.nextSequence;
        List pending = this.pending;
        String cursorDate = this.cursorDate;
        int cursorHour = this.cursorHour;
        String day = this.day;
        long screenSeconds = this.screenSeconds;
        int screenWakes = this.screenWakes;
        return "PersistedUsageState(nextSequence=" + nextSequence + ", pending=" + pending + ", cursorDate=" + cursorDate + ", cursorHour=" + cursorHour + ", day=" + day + ", screenSeconds=" + screenSeconds + ", screenWakes=" + screenWakes + ")";
    }
}
