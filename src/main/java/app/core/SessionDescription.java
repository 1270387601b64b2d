/*
 * Holds an SDP text and its SdpType as an immutable, kotlinx-serializable value. Both constructors
 * reject a blank sdp, and the seenFlags constructor also requires both fields to have been
 * present. write$Self$KFClient_release encodes type as element 0 through a lazily built child
 * serializer and sdp as element 1 as a plain string.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.domain.usecase.SessionDescription$$serializer;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class SessionDescription {
    public static final SessionDescriptionCompanion Companion = new SessionDescriptionCompanion();
    /**
     * Index 0 is the lazily built serializer for type; index 1 is null because sdp is written with
     * encodeStringElement. PUBLICATION lets concurrent first calls each build a value while only
     * one is kept.
     */
    private static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IconProvider2((byte) 18)), null};
    private final SdpType type;
    private final String sdp;

    public SessionDescription(SdpType type, String str) {
        this.type = type;
        this.sdp = str;
        if (StringUtils2.isBlank(str)) {
            ErrorReporter2.report("SDP must not be blank");
            // If report returns, throw null raises a NullPointerException, so a blank sdp never
            // yields an object.
            throw null;
        }
    }

    public SessionDescription(int seenFlags, SdpType type, String str) {
        // Bit 0 marks type as seen and bit 1 marks sdp; both are required, e.g. seenFlags 1
        // reports sdp as missing.
        if (3 != (seenFlags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 3, SessionDescription$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.sdp = str;
        if (StringUtils2.isBlank(str)) {
            ErrorReporter2.report("SDP must not be blank");
            throw null;
        }
    }

    public static final Lazy<KSerializer<?>>[] getChildSerializers() {
        return $childSerializers;
    }

    public static final void write$Self$KFClient_release(SessionDescription self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer kSerializer = (KSerializer) $childSerializers[0].getValue();
        CompositeEncoder classNameHelper = (CompositeEncoder) output;
        classNameHelper.encodeSerializableElement(serialDesc, 0, kSerializer, self.type);
        classNameHelper.encodeStringElement(serialDesc, 1, self.sdp);
    }

    public final String getSdp() {
        return this.sdp;
    }

    public final SdpType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDescription)) {
            return false;
        }
        SessionDescription sessionDescription = (SessionDescription) other;
        // type is compared with ==, sdp with Objects2.areEqual.
        return this.type == sessionDescription.type && Objects2.areEqual(this.sdp, sessionDescription.sdp);
    }

    @Override
    public final int hashCode() {
        // Combines as type hash * 31 + sdp hash, over the same fields that equals compares.
        return this.sdp.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SessionDescription(type=" + this.type + ", sdp=" + this.sdp + ")";
    }
}
