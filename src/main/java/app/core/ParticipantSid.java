/*
 * Wraps a participant SID string as a value type whose equality and hash depend only on that
 * string, with a serialization companion and a Sid(value=...) text form.
 */
package app.core;

import io.livekit.android.room.participant.Participant$Sid$Companion;

@SerializableMarker
public final class ParticipantSid {
    private final String value;
    public static final Participant$Sid$Companion Companion = new Participant$Sid$Companion();

    public ParticipantSid(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        String str = this.value;
        // Any non-ParticipantSid object, including a plain String with the same text, is unequal.
        return (obj instanceof ParticipantSid) && Objects2.areEqual(str, ((ParticipantSid) obj).value);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if value is null, while equals compares through areEqual.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeChecks.concat(')', "Sid(value=", this.value);
    }
}
