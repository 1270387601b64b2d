/*
 * A serializable value that describes a group call through eight properties, of which only groupId
 * is required; the others default to empty strings, "VOICE", 0 and false. The static write method
 * and the bit-mask constructor are the two halves of serialization. write leaves out properties
 * that hold their default, and the constructor fills in the default for each property whose bit is
 * clear. equals, hashCode and toString cover all eight properties, and copyWithUpgrade returns a
 * copy with a new isUpgrade.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.domain.usecase.GroupCallInfo$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Describes a group call: its SFU room, access token, call type and call key.
 */
@kotlinx.serialization.Serializable
public final class GroupCallInfo {

    private final String groupId;

    private final String sfuRoomId;

    private final String sfuUrl;

    private final String sfuToken;

    private final String callType;

    /**
     * Element 5; it becomes 0 when absent from the input and is left out of the output while it is
     * 0.
     */
    private final int keyEpoch;

    private final String callKey;
    /**
     * Element 7; false by default, and written only when true unless the encoder asks for
     * defaults.
     */
    private final boolean isUpgrade;

    public static final GroupCallInfoSerializerHolder Companion = new GroupCallInfoSerializerHolder();
    
    /**
     * The argument order differs from the full constructor: keyEpoch comes first, sfuToken is set
     * to an empty string and isUpgrade to false.
     */
    public GroupCallInfo(int keyEpoch, String groupId, String sfuRoomId, String sfuUrl, String callType, String callKey) {
        this(groupId, sfuRoomId, sfuUrl, "", callType, keyEpoch, callKey, false);
    }

    /**
     * Builds a new instance that copies the other seven properties from info; info is left
     * unchanged because every field is final.
     */
    public static GroupCallInfo copyWithUpgrade(GroupCallInfo info, boolean isUpgrade) {
        return new GroupCallInfo(info.groupId, info.sfuRoomId, info.sfuUrl, info.sfuToken, info.callType, info.keyEpoch, info.callKey, isUpgrade);
    }

    public boolean isUpgrade() {
        return isUpgrade;
    }

    /**
     * Writes the properties, leaving out those that still hold their default value
     * unless the encoder asks for defaults.
     */
    public static final void write(GroupCallInfo info, CompositeEncoder encoder, SerialDescriptor descriptor) {
        String groupId = info.groupId;
        CompositeEncoder structureEncoder = (CompositeEncoder) encoder;
        // groupId is element 0 and is written with no check, since it is the one required
        // property.
        structureEncoder.encodeStringElement(descriptor, 0, groupId);
        // Element indices 1 to 7 follow declaration order and match the bits that the
        // deserialization constructor checks.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 1) || !Objects2.areEqual(info.sfuRoomId, "")) {
            structureEncoder.encodeStringElement(descriptor, 1, info.sfuRoomId);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 2) || !Objects2.areEqual(info.sfuUrl, "")) {
            structureEncoder.encodeStringElement(descriptor, 2, info.sfuUrl);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 3) || !Objects2.areEqual(info.sfuToken, "")) {
            structureEncoder.encodeStringElement(descriptor, 3, info.sfuToken);
        }
        // For example, a callType of "VOICE" is skipped unless shouldEncodeElementDefault returns
        // true for index 4, while "VIDEO" would always be written.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 4) || !Objects2.areEqual(info.callType, "VOICE")) {
            structureEncoder.encodeStringElement(descriptor, 4, info.callType);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 5) || info.keyEpoch != 0) {
            structureEncoder.encodeIntElement(descriptor, 5, info.keyEpoch);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 6) || !Objects2.areEqual(info.callKey, "")) {
            structureEncoder.encodeStringElement(descriptor, 6, info.callKey);
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 7) || info.isUpgrade) {
            structureEncoder.encodeBooleanElement(descriptor, 7, info.isUpgrade);
        }
    }
    
    public String getCallType() {
        return callType;
    }
    
    public int getKeyEpoch() {
        return keyEpoch;
    }

    public String getSfuRoomId() {
        return sfuRoomId;
    }
    
    public String getCallKey() {
        return callKey;
    }

    public GroupCallInfo(String groupId, String sfuRoomId, String sfuUrl, String sfuToken, String callType, int keyEpoch, String callKey, boolean isUpgrade) {
        this.groupId = groupId;
        this.sfuRoomId = sfuRoomId;
        this.sfuUrl = sfuUrl;
        this.sfuToken = sfuToken;
        this.callType = callType;
        this.keyEpoch = keyEpoch;
        this.callKey = callKey;
        this.isUpgrade = isUpgrade;
    }

    /**
     * Deserialization constructor; each bit of seenFields marks a property that was present.
     */
    public GroupCallInfo(int seenFields, String groupId, String sfuRoomId, String sfuUrl, String sfuToken, String callType, int keyEpoch, String callKey, boolean isUpgrade) {
        // Bit value 1 marks groupId; when it is clear, the helper throws a missing-field exception
        // and no instance is built.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, GroupCallInfo$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.groupId = groupId;
        // Bit values 2 to 128 mark the optional properties in order. For example, seenFields 35 is
        // 32+2+1, so groupId, sfuRoomId and keyEpoch are taken, sfuUrl, sfuToken and callKey
        // become "", callType becomes "VOICE" and isUpgrade becomes false.
        if ((seenFields & 2) == 0) {
            this.sfuRoomId = "";
        } else {
            this.sfuRoomId = sfuRoomId;
        }
        if ((seenFields & 4) == 0) {
            this.sfuUrl = "";
        } else {
            this.sfuUrl = sfuUrl;
        }
        if ((seenFields & 8) == 0) {
            this.sfuToken = "";
        } else {
            this.sfuToken = sfuToken;
        }
        if ((seenFields & 16) == 0) {
            this.callType = "VOICE";
        } else {
            this.callType = callType;
        }
        if ((seenFields & 32) == 0) {
            this.keyEpoch = 0;
        } else {
            this.keyEpoch = keyEpoch;
        }
        if ((seenFields & 64) == 0) {
            this.callKey = "";
        } else {
            this.callKey = callKey;
        }
        // The early return keeps isUpgrade assigned exactly once, as a final field requires.
        if ((seenFields & 128) == 0) {
            this.isUpgrade = false;
            return;
        }
        this.isUpgrade = isUpgrade;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupCallInfo)) {
            return false;
        }
        GroupCallInfo o = (GroupCallInfo) other;
        // Compares the properties in declaration order and returns false at the first mismatch,
        // with the boolean compared last.
        if (!Objects2.areEqual(this.groupId, o.groupId)) {
            return false;
        }
        if (!Objects2.areEqual(this.sfuRoomId, o.sfuRoomId)) {
            return false;
        }
        if (!Objects2.areEqual(this.sfuUrl, o.sfuUrl)) {
            return false;
        }
        if (!Objects2.areEqual(this.sfuToken, o.sfuToken)) {
            return false;
        }
        if (!Objects2.areEqual(this.callType, o.callType)) {
            return false;
        }
        if (this.keyEpoch != o.keyEpoch) {
            return false;
        }
        if (!Objects2.areEqual(this.callKey, o.callKey)) {
            return false;
        }
        return this.isUpgrade == o.isUpgrade;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the helpers, starting
        // from groupId's own hash, and then adds 1231 or 1237 for isUpgrade, the values
        // Boolean.hashCode uses.
        int partial = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.groupId.hashCode() * 31, 31, this.sfuRoomId), 31, this.sfuUrl), 31, this.sfuToken), 31, this.callType);
        return HashCombiner.combine(SpacerHelper.combineInt(this.keyEpoch, partial, 31), 31, this.callKey) + (this.isUpgrade ? 1231 : 1237);
    }

    @Override
    public String toString() {
        String str = this.groupId;
        String str2 = this.sfuRoomId;
        String str3 = this.sfuUrl;
        String str4 = this.sfuToken;
        String str5 = this.callType;
        int i = this.keyEpoch;
        String str6 = this.callKey;
        boolean z = this.isUpgrade;
        // Prints all eight properties in declaration order as name=value pairs inside
        // GroupCallInfo(...).
        StringBuilder builder = PathShapesKt.buildStringFive("GroupCallInfo(groupId=", str, ", sfuRoomId=", str2, ", sfuUrl=");
        SpacerHelper.appendParts(builder, str3, ", sfuToken=", str4, ", callType=");
        builder.append(str5);
        builder.append(", keyEpoch=");
        builder.append(i);
        builder.append(", callKey=");
        builder.append(str6);
        builder.append(", isUpgrade=");
        builder.append(z);
        builder.append(")");
        return builder.toString();
    }
}
