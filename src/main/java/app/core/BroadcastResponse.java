/*
 * Holds one immutable record of seven fields (id, orgId, title, encryptedPayload, senderName,
 * timestamp, readByMe), which kotlinx.serialization reads through the mask-taking constructor and
 * writes through write$Self. Both use the same field indices, 0 to 6 in that order. readByMe is
 * the only optional field: it defaults to false on read and is skipped on write when false, unless
 * the encoder asks for defaults. equals, hashCode and toString all cover the same seven fields, so
 * equal records hash alike.
 */
package app.core;

import com.welrotra.network.BroadcastResponse$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@SerializableMarker
public final class BroadcastResponse {
    public static final BroadcastResponseCompanion Companion = new BroadcastResponseCompanion();
    private final String encryptedPayload;
    private final String id;
    private final boolean readByMe;
    private final String senderName;
    private final long timestamp;
    private final String title;
    private final String orgId;

    /**
     * Bit i of fieldMask marks field index i as present, and 63 covers indices 0 to 5. A mask of
     * 63 builds a record with readByMe false, while 127 also takes the readByMe argument. A mask
     * such as 31, which lacks timestamp, goes to the missing-fields path.
     */
    public BroadcastResponse(int fieldMask, String id, String orgId, String title, String encryptedPayload, String senderName, long timestamp, boolean readByMe) {
        // The first six fields are required; readByMe is optional.
        if (63 != (fieldMask & 63)) {
            ClassNameHelper.throwMissingFields(fieldMask, 63, BroadcastResponse$$serializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so no field is ever assigned from an incomplete mask.
            throw null;
        }
        this.id = id;
        this.orgId = orgId;
        this.title = title;
        this.encryptedPayload = encryptedPayload;
        this.senderName = senderName;
        this.timestamp = timestamp;
        if ((fieldMask & 64) == 0) {
            this.readByMe = false;
        } else {
            this.readByMe = readByMe;
        }
    }

    public static final void write$Self(BroadcastResponse broadcastResponse, StructureEncoder output, SerialDescriptor serialDescriptor) {
        ClassNameHelper encoder = (ClassNameHelper) output;
        encoder.encodeString(serialDescriptor, 0, broadcastResponse.id);
        encoder.encodeString(serialDescriptor, 1, broadcastResponse.orgId);
        encoder.encodeString(serialDescriptor, 2, broadcastResponse.title);
        encoder.encodeString(serialDescriptor, 3, broadcastResponse.encryptedPayload);
        encoder.encodeString(serialDescriptor, 4, broadcastResponse.senderName);
        encoder.encodeLong(serialDescriptor, 5, broadcastResponse.timestamp);
        // A false readByMe equals the constructor's default, so leaving it out still reads back as
        // false.
        if (encoder.shouldEncodeDefaults() || broadcastResponse.readByMe) {
            encoder.encodeBoolean(serialDescriptor, 6, broadcastResponse.readByMe);
        }
    }

    public final String getEncryptedPayload() {
        return this.encryptedPayload;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getReadByMe() {
        return this.readByMe;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds id, orgId, title, encryptedPayload and senderName through HashCombiner.mix with
        // factor 31, then timestamp through SpacerHelper.mixLong, then adds the Boolean hash of
        // readByMe.
        return Boolean.hashCode(this.readByMe) + SpacerHelper.mixLong(this.timestamp, HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(this.id.hashCode() * 31, 31, this.orgId), 31, this.title), 31, this.encryptedPayload), 31, this.senderName), 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String orgId = this.orgId;
        String title = this.title;
        String encryptedPayload = this.encryptedPayload;
        String senderName = this.senderName;
        long timestamp = this.timestamp;
        boolean readByMe = this.readByMe;
        // Labels and values are passed to the builder helpers in alternating order, so each label
        // must stay directly before its own value.
        StringBuilder builder = PathShapesKt.startBuilder("BroadcastResponse(id=", id, ", orgId=", orgId, ", title=");
        SpacerHelper.appendPairs(builder, title, ", encryptedPayload=", encryptedPayload, ", senderName=");
        builder.append(senderName);
        builder.append(", timestamp=");
        builder.append(timestamp);
        builder.append(", readByMe=");
        builder.append(readByMe);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadcastResponse)) {
            return false;
        }
        BroadcastResponse broadcastResponse = (BroadcastResponse) obj;
        // Strings compare through Objects2.areEqual and the check stops at the first field that
        // differs; timestamp and readByMe compare by value.
        if (!Objects2.areEqual(this.id, broadcastResponse.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.orgId, broadcastResponse.orgId)) {
            return false;
        }
        if (!Objects2.areEqual(this.title, broadcastResponse.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.encryptedPayload, broadcastResponse.encryptedPayload)) {
            return false;
        }
        if (!Objects2.areEqual(this.senderName, broadcastResponse.senderName)) {
            return false;
        }
        if (this.timestamp != broadcastResponse.timestamp) {
            return false;
        }
        return this.readByMe == broadcastResponse.readByMe;
    }
}
