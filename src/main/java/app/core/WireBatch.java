/*
 * Serializable batch of WireEvent items for kotlinx.serialization. The constructor taking a seen
 * bitmask requires the events field, and writeSelf encodes events as element 0 with a list
 * serializer created lazily on first use. equals, hashCode and toString depend on events alone.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.telemetry.WireBatch$$serializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class WireBatch {
	/**
	 * Built in PUBLICATION mode, so concurrent first reads may each create a serializer, but all
	 * of them see the first one published.
	 */
	private static final Lazy[] $childSerializers;

	public static final WireBatchCompanion Companion;
	private final List<WireEvent> events;

	public WireBatch(final ArrayList events) {
		this.events = events;
	}

	public WireBatch(final int seen2, final List<WireEvent> events) {
		// Bit 0 of seen2 marks events as present: seen2 of 1 or 3 passes, while 0 or 2 throws the
		// missing-field exception.
		if ((seen2 & 1) != 1) {
			PluginExceptionsKt.throwMissingFieldException(seen2, 1, WireBatch$$serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.events = events;
	}

	public static final Lazy[] getChildSerializers() {
		return WireBatch.$childSerializers;
	}

	public static void writeSelf(final WireBatch self, final CompositeEncoder output, final SerialDescriptor serialElement) {
		final SerialDescriptor serialDesc = serialElement;
		final KSerializer serializer = (KSerializer) WireBatch.$childSerializers[0].getValue();
		((CompositeEncoder) output).encodeSerializableElement(serialDesc, 0, serializer, self.events);
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof WireBatch)) return false;
		final WireBatch batch = (WireBatch) other;
		if (!Objects2.areEqual(events, batch.events)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return events.hashCode();
	}

	@Override
	public final String toString() {
		return "WireBatch(events=" + events + ")";
	}

	static {
		Companion = new WireBatchCompanion();
		$childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 29))};
	}
}
