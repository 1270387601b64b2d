/*
 * Immutable UI snapshot of one call participant: id, display name, an untyped video track and a
 * mute flag. Equality and hashing cover all four fields.
 */
package app.core;

public final class ParticipantUiState {
    public final Object videoTrack;
    public final String displayName;
    public final boolean isMuted;
    public final String participantId;

    public ParticipantUiState(String participantId, String displayName, Object videoTrack, boolean isMuted) {
        this.participantId = participantId;
        this.displayName = displayName;
        this.videoTrack = videoTrack;
        this.isMuted = isMuted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParticipantUiState)) {
            return false;
        }
        ParticipantUiState participantUiState = (ParticipantUiState) other;
        // Compares id, name and video track with objectsEqual, then compares the mute flag
        // directly.
        if (!Objects2.objectsEqual(this.participantId, participantUiState.participantId)) {
            return false;
        }
        if (!Objects2.objectsEqual(this.displayName, participantUiState.displayName)) {
            return false;
        }
        if (!Objects2.objectsEqual(this.videoTrack, participantUiState.videoTrack)) {
            return false;
        }
        return this.isMuted == participantUiState.isMuted;
    }

    @Override
    public final int hashCode() {
        // participantId is dereferenced here, so a null id throws NullPointerException.
        int combine = HashCombiner.combine(this.participantId.hashCode() * 31, 31, this.displayName);
        Object obj = this.videoTrack;
        // A null video track adds 0, and the mute flag's hash is added after a final multiply by
        // 31. For example, a combine of 10, a track hash of 5 and isMuted false give 15*31 + 1237
        // = 1702.
        return Boolean.hashCode(this.isMuted) + ((combine + (obj == null ? 0 : obj.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The output reads like ParticipantUiState(id=p1, displayName=User, videoTrack=null,
        // isMuted=false).
        StringBuilder buildStringFive = PathShapesKt.buildStringFive("ParticipantUiState(id=", this.participantId, ", displayName=", this.displayName, ", videoTrack=");
        buildStringFive.append(this.videoTrack);
        buildStringFive.append(", isMuted=");
        buildStringFive.append(this.isMuted);
        buildStringFive.append(")");
        return buildStringFive.toString();
    }
}
