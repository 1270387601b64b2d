/*
 * Serializable payload pairing a BatchHeader with a list of SecurityEventOut entries.
 * kotlinx.serialization encodes the header as element 0 and the events as element 1. The
 * deserializing constructor requires both fields, writeSelf encodes them in that order, and
 * equals, hashCode and toString all use the same two fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.security.SecurityBatchOut$$serializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class SecurityBatchOut {
    public static final SecurityBatchOutCompanion Companion = new SecurityBatchOutCompanion();
    /**
     * Element 0 has no cached serializer because writeSelf asks BatchHeader for its own. Element
     * 1's serializer is created lazily on first use; PUBLICATION mode lets concurrent first calls
     * each compute it while a single result is kept.
     */
    private static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IconProvider((byte) 9))};
    private final BatchHeader device;
    private final List<SecurityEventOut> events;

    public SecurityBatchOut(BatchHeader device, List events) {
        this.device = device;
        this.events = events;
    }

    /**
     * Used by the generated serializer. seen is a bit mask of the fields read: bit 0 is device and
     * bit 1 is events.
     */
    public SecurityBatchOut(int seen, BatchHeader device, List events) {
        // Both bits must be set. For example, seen = 1 means events was not read and throws a
        // missing-field exception against this class's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SecurityBatchOut$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.device = device;
        this.events = events;
    }

    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    public static final void writeSelf(SecurityBatchOut instance, CompositeEncoder elementEncoder, SerialDescriptor channel) {
        Lazy[] lazyArr = $childSerializers;
        KSerializer deviceSerializer = BatchHeader.Companion.serializer();
        BatchHeader device = instance.device;
        CompositeEncoder encoder = (CompositeEncoder) elementEncoder;
        encoder.encodeSerializableElement(channel, 0, deviceSerializer, device);
        // The events serializer is resolved from the lazy slot only at the point of writing.
        encoder.encodeSerializableElement(channel, 1, (KSerializer) lazyArr[1].getValue(), instance.events);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityBatchOut)) {
            return false;
        }
        SecurityBatchOut securityBatchOut = (SecurityBatchOut) other;
        if (!Intrinsics.areEqual(this.device, securityBatchOut.device)) {
            return false;
        }
        return Intrinsics.areEqual(this.events, securityBatchOut.events);
    }

    @Override
    public final int hashCode() {
        // Combines device and events with a multiplier of 31, consistent with equals, which
        // compares the same two fields.
        return this.events.hashCode() + (this.device.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SecurityBatchOut(device=" + this.device + ", events=" + this.events + ")";
    }
}
