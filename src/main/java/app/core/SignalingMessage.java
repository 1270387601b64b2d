/*
 * Holds one call-signaling message from a sender to a recipient, with kotlinx.serialization
 * support. Every constructor ends in the same checks: callId, senderId and recipientId must not be
 * blank, type ordinals 0 and 1 need a session description, and ordinal 2 needs an ICE candidate.
 * The seen0 constructor is the decoding path, where bits 0 to 4 mark required fields and bits 5 to
 * 10 mark optional ones. write is the encoding path and uses the same element indexes. A missing
 * timestamp becomes the current Clock.System instant, and copyWithSenderId rebuilds a message
 * through the validating constructor.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.domain.usecase.GroupCallInfo$$serializer;
import com.welrotra.domain.usecase.IceCandidate$$serializer;
import com.welrotra.domain.usecase.SessionDescription$$serializer;
import com.welrotra.domain.usecase.SignalingMessage$$serializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.time.Clock;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class SignalingMessage {

    /**
     * Unlike the other three ids, id is not checked for blankness, but hashCode dereferences it
     * directly.
     */
    private final String id;
    private final String callId;
    private final String senderId;
    private final String recipientId;
    /**
     * The ordinal of type decides which payload field the constructors require.
     */
    private final SignalType type;
    private final SessionDescription sessionDescription;
    private final IceCandidateData iceCandidate;
    private final GroupCallInfo groupCallInfo;
    private final String participantId;
    private final Boolean videoEnabled;
    /**
     * Never left null by the decoding or marker constructors, which fall back to Clock.System now.
     */
    private final kotlin.time.Instant timestamp;

    public static final SignalingMessageSerializerHolder Companion = new SignalingMessageSerializerHolder();

    // Used by the generated serializer; each bit of seen0 marks a field that was present.
    public SignalingMessage(int seen0, String id, String callId, String senderId, String recipientId, SignalType type, SessionDescription sessionDescription,
                                    IceCandidateData iceCandidate, GroupCallInfo groupCallInfo, String participantId, Boolean videoEnabled, kotlin.time.Instant timestamp) {
        // 0x1f covers bits 0 to 4 (id, callId, senderId, recipientId, type). For example, seen0
        // 0x3e lacks bit 0, so the missing-field exception is raised before any field is assigned.
        if ((seen0 & 0x1f) != 0x1f) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0x1f, SignalingMessage$$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.callId = callId;
        this.senderId = senderId;
        this.recipientId = recipientId;
        this.type = type;

        // Each optional bit chooses between the decoded value and null. For example, seen0 0x5f
        // has bit 6 set but not bit 5, so iceCandidate is kept and sessionDescription becomes
        // null.
        if ((seen0 & 0x20) == 0) {
            this.sessionDescription = null;
        } else {
            this.sessionDescription = sessionDescription;
        }

        if ((seen0 & 0x40) == 0) {
            this.iceCandidate = null;
        } else {
            this.iceCandidate = iceCandidate;
        }

        if ((seen0 & 0x80) == 0) {
            this.groupCallInfo = null;
        } else {
            this.groupCallInfo = groupCallInfo;
        }

        if ((seen0 & 0x100) == 0) {
            this.participantId = null;
        } else {
            this.participantId = participantId;
        }

        if ((seen0 & 0x200) == 0) {
            this.videoEnabled = null;
        } else {
            this.videoEnabled = videoEnabled;
        }

        // When bit 10 (0x400) is clear, the timestamp is the instant at which decoding ran.
        if ((seen0 & 0x400) == 0) {
            this.timestamp = Clock.System.INSTANCE.now();
        } else {
            this.timestamp = timestamp;
        }

        // Validation reads the fields already assigned above, and the first failing check is the
        // one reported.
        if (StringUtils2.isBlank(this.callId)) {
            ErrorReporter2.fail("Call ID must not be blank");
            throw null;
        } else if (StringUtils2.isBlank(this.senderId)) {
            ErrorReporter2.fail("Sender ID must not be blank");
            throw null;
        } else if (StringUtils2.isBlank(this.recipientId)) {
            ErrorReporter2.fail("Recipient ID must not be blank");
            throw null;
        } else {
            // type is dereferenced here, so a null type fails with a NullPointerException.
            // Ordinals other than 0, 1 and 2 carry no payload requirement.
            switch (type.ordinal()) {
                case 0:
                case 1:
                    if (this.sessionDescription == null) {
                        ErrorReporter2.fail(type + " message must include a session description");
                        throw null;
                    }
                    break;
                case 2:
                    if (this.iceCandidate == null) {
                        ErrorReporter2.fail("ICE_CANDIDATE message must include an ICE candidate");
                        throw null;
                    }
            }
        }
    }

    /**
     * All other fields, including the timestamp, are carried over unchanged. Because this goes
     * through the validating constructor, a blank newSenderId fails the same way a blank sender
     * would at creation.
     */
    public static SignalingMessage copyWithSenderId(SignalingMessage message, String newSenderId) {
        return new SignalingMessage(message.id, message.callId, newSenderId, message.recipientId, message.type,
                message.sessionDescription, message.iceCandidate, message.groupCallInfo, message.participantId,
                message.videoEnabled, message.timestamp);
    }

    public final String getCallId() {
        return this.callId;
    }

    public final GroupCallInfo getGroupCallInfo() {
        return this.groupCallInfo;
    }

    public final IceCandidateData getIceCandidate() {
        return this.iceCandidate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final SessionDescription getSessionDescription() {
        return this.sessionDescription;
    }

    public final SignalType getType() {
        return this.type;
    }

    public final Boolean getVideoEnabled() {
        return this.videoEnabled;
    }

    // Bits in defaultMarker select which optional fields fall back to their defaults.
    public SignalingMessage(String id, String callId, String senderId, String recipientId, SignalType type, SessionDescription sessionDescription,
                                    IceCandidateData iceCandidate, GroupCallInfo groupCallInfo, Boolean videoEnabled, int defaultMarker) {
        // Mask values 32, 64, 128 and 512 match element bits 5, 6, 7 and 9. participantId is
        // always null and the timestamp always now, whatever the marker. For example,
        // defaultMarker 96 nulls both sessionDescription and iceCandidate, so any type with
        // ordinal 0, 1 or 2 then fails validation.
        this(id, callId, senderId, recipientId, type,
                (defaultMarker & 32) != 0 ? null : sessionDescription,
                (defaultMarker & 64) != 0 ? null : iceCandidate,
                (defaultMarker & 128) != 0 ? null : groupCallInfo,
                null, (defaultMarker & 512) != 0 ? null : videoEnabled, Clock.System.INSTANCE.now());
    }

    /**
     * Canonical constructor, used by the marker constructor and copyWithSenderId. It stores every
     * value as given and only then validates, using the parameters rather than the fields.
     */
    public SignalingMessage(String id, String callId, String senderId,
                               String recipientId, SignalType type,
                               SessionDescription sessionDescription,
                               IceCandidateData iceCandidate,
                               GroupCallInfo groupCallInfo,
                               String participantId,
                               Boolean videoEnabled,
                               kotlin.time.Instant timestamp) {
        this.id = id;
        this.callId = callId;
        this.senderId = senderId;
        this.recipientId = recipientId;
        this.type = type;
        this.sessionDescription = sessionDescription;
        this.iceCandidate = iceCandidate;
        this.groupCallInfo = groupCallInfo;
        this.participantId = participantId;
        this.videoEnabled = videoEnabled;
        this.timestamp = timestamp;

        // The checks run in the same order as in the decoding constructor, so both paths report
        // the same first failure.
        if (StringUtils2.isBlank(callId)) {
            ErrorReporter2.fail("Call ID must not be blank");
            throw null;
        } else if (StringUtils2.isBlank(senderId)) {
            ErrorReporter2.fail("Sender ID must not be blank");
            throw null;
        } else if (StringUtils2.isBlank(recipientId)) {
            ErrorReporter2.fail("Recipient ID must not be blank");
            throw null;
        } else {
            switch (type.ordinal()) {
                case 0:
                case 1:
                    if (sessionDescription == null) {
                        ErrorReporter2.fail(type + " message must include a session description");
                        throw null;
                    }
                    break;
                // A valid ICE candidate falls through into case 3, whose break ends the switch.
                case 2:
                    if (iceCandidate == null) {
                        ErrorReporter2.fail("ICE_CANDIDATE message must include an ICE candidate");
                        throw null;
                    }
                case 3:
                    break;

                default:
                    break;
            }
        }

    }

    @Override
    public final String toString() {
        // Prints all eleven fields, with absent optional ones shown as null.
        return "SignalingMessage(id=" + this.id + ", callId=" + this.callId + ", senderId=" + this.senderId +
                ", recipientId=" + this.recipientId + ", type=" + this.type + ", sessionDescription=" + this.sessionDescription +
                ", iceCandidate=" + this.iceCandidate + ", groupCallInfo=" + this.groupCallInfo + ", participantId=" + this.participantId +
                ", videoEnabled=" + this.videoEnabled + ", timestamp=" + this.timestamp + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold in field order. Nullable fields add 0 when null, and
        // id, callId, senderId, recipientId, type and timestamp are dereferenced directly. Because
        // the timestamp is included, messages that differ only in timestamp usually hash
        // differently.
        var result = this.id.hashCode();
        result = 31 * result + this.callId.hashCode();
        result = 31 * result + this.senderId.hashCode();
        result = 31 * result + this.recipientId.hashCode();
        result = 31 * result + this.type.hashCode();
        result = 31 * result + (this.sessionDescription == null ? 0 : this.sessionDescription.hashCode());
        result = 31 * result + (this.iceCandidate == null ? 0 : this.iceCandidate.hashCode());
        result = 31 * result + (this.groupCallInfo == null ? 0 : this.groupCallInfo.hashCode());
        result = 31 * result + (this.participantId == null ? 0 : this.participantId.hashCode());
        result = 31 * result + (this.videoEnabled == null ? 0 : this.videoEnabled.hashCode());
        result = 31 * result + this.timestamp.hashCode();
        
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same eleven fields that hashCode uses, keeping the two consistent. type
        // uses == because enum constants are single instances.
        if (this == other) return true;
        if (!(other instanceof SignalingMessage)) return false;

        var that = (SignalingMessage) other;
        return Objects2.areEqual(this.id, that.id)
                && Objects2.areEqual(this.callId, that.callId)
                && Objects2.areEqual(this.senderId, that.senderId)
                && Objects2.areEqual(this.recipientId, that.recipientId)
                && this.type == that.type
                && Objects2.areEqual(this.sessionDescription, that.sessionDescription)
                && Objects2.areEqual(this.iceCandidate, that.iceCandidate)
                && Objects2.areEqual(this.groupCallInfo, that.groupCallInfo)
                && Objects2.areEqual(this.participantId, that.participantId)
                && Objects2.areEqual(this.videoEnabled, that.videoEnabled)
                && Objects2.areEqual(this.timestamp, that.timestamp);
    }

    /**
     * Only element 4 (type) needs a looked-up serializer. PUBLICATION mode lets concurrent first
     * reads each compute it while a single value is kept. The null slots are elements that write
     * encodes with fixed serializers.
     */
    private static final Lazy[] childSerializers = new Lazy[]{
        null,
        null,
        null,
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SignalType.Companion.serializer()),
        null,
        null,
        null,
        null,
        null,
        null
    };

    /**
     * Returns the static array itself, so callers share it with write.
     */
    public static final Lazy<KSerializer<?>>[] childSerializers() {
        return childSerializers;
    }

    /**
     * Element indexes 0 to 10 must line up with the descriptor and with the seen0 bit positions
     * read by the decoding constructor. Elements 0 to 4 are always written.
     */
    public static final void write(SignalingMessage message, CompositeEncoder output, SerialDescriptor serialDesc) {
        var lazyChildSerializers = childSerializers();
        CompositeEncoder classNameHelper = (CompositeEncoder)output;

        classNameHelper.encodeStringElement(serialDesc, 0, message.id);
        classNameHelper.encodeStringElement(serialDesc, 1, message.callId);
        classNameHelper.encodeStringElement(serialDesc, 2, message.senderId);
        classNameHelper.encodeStringElement(serialDesc, 3, message.recipientId);
        classNameHelper.encodeSerializableElement(serialDesc, 4, (KSerializer)lazyChildSerializers[4].getValue(), message.type);

        // Each optional element is written when it is non-null or the format asks for defaults. A
        // skipped null leaves its seen0 bit clear on decoding, which restores null.
        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 5) || message.sessionDescription != null) {
            classNameHelper.encodeNullableSerializableElement(serialDesc, 5, SessionDescription$$serializer.INSTANCE, message.sessionDescription);
        }

        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 6) || message.iceCandidate != null) {
            classNameHelper.encodeNullableSerializableElement(serialDesc, 6, IceCandidate$$serializer.INSTANCE, message.iceCandidate);
        }

        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 7) || message.groupCallInfo != null) {
            classNameHelper.encodeNullableSerializableElement(serialDesc, 7, GroupCallInfo$$serializer.INSTANCE, message.groupCallInfo);
        }

        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 8) || message.participantId != null) {
            classNameHelper.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, message.participantId);
        }

        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 9) || message.videoEnabled != null) {
            classNameHelper.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, message.videoEnabled);
        }

        // The timestamp is compared against a fresh Clock.System instant, so it is skipped only
        // when it equals that exact instant and the format does not request defaults.
        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 10) || !Objects2.areEqual(message.timestamp, Clock.System.INSTANCE.now())) {
            classNameHelper.encodeSerializableElement(serialDesc, 10, InstantSerializer.INSTANCE, message.timestamp);
        }
    }
}
