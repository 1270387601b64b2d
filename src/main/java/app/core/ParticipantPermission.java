/*
 * An immutable value holding five permission flags. equals compares all five flags one by one, and
 * hashCode folds the same five flags, so objects that are equal always have the same hash. A
 * companion object is created once, statically.
 */
package app.core;

public final class ParticipantPermission {
    public static final ParticipantPermissionCompanion Companion = new ParticipantPermissionCompanion();
    public final boolean canPublish;
    public final boolean canSubscribe;
    public final boolean canPublishData;
    public final boolean hidden;
    public final boolean recorder;

    public ParticipantPermission(boolean canPublish, boolean canSubscribe, boolean canPublishData, boolean hidden, boolean recorder) {
        this.canPublish = canPublish;
        this.canSubscribe = canSubscribe;
        this.canPublishData = canPublishData;
        this.hidden = hidden;
        this.recorder = recorder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParticipantPermission)) return false;
        ParticipantPermission that = (ParticipantPermission) other;
        if (this.canPublish != that.canPublish) return false;
        if (this.canSubscribe != that.canSubscribe) return false;
        if (this.canPublishData != that.canPublishData) return false;
        if (this.hidden != that.hidden) return false;
        return this.recorder == that.recorder;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1 and is folded with a multiplier of 31. With all five flags
        // true: 31, then 992, then 30783, then 954304, and the final +1 gives 954305. With all
        // five false the result is 0.
        int result = (this.canPublish ? 1 : 0) * 31;
        result = (result + (this.canSubscribe ? 1 : 0)) * 31;
        result = (result + (this.canPublishData ? 1 : 0)) * 31;
        result = (result + (this.hidden ? 1 : 0)) * 31;
        // The last flag is added without a final multiply, so the recorder flag alone changes the
        // hash by only 1.
        result = (result + (this.recorder ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return "ParticipantPermission(canPublish=" + this.canPublish +
                ", canSubscribe=" + this.canSubscribe +
                ", canPublishData=" + this.canPublishData +
                ", hidden=" + this.hidden +
                ", recorder=" + this.recorder + ')';
    }
}
