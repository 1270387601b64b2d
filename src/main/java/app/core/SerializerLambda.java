/*
 * Maps a kind byte to a new serializer on each call. Only kind 29 is handled, and every other kind
 * fails at call time.
 */
package app.core;

import com.welrotra.telemetry.WireEventSerializer;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds a child serializer on first use. Kind 29 is WireBatch's event list.
 */
public final class SerializerLambda implements Function0 {
    public final byte kind;

    public SerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 29:
                return new ArrayListSerializer(WireEventSerializer.INSTANCE);
            default:
                // The kind goes into the message so an unexpected byte can be read from the
                // exception.
                throw new IllegalStateException("SerializerLambda kind " + this.kind);
        }
    }
}
