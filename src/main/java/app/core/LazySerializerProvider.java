package app.core;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds a child serializer on first use. Kind 5 is UploadKeysRequest's one-time pre-key list.
 */
public final class LazySerializerProvider implements Function0 {
    public final byte kind;

    public LazySerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return new ArrayListSerializer(OneTimePreKey.Companion.serializer());
            default:
                throw new IllegalStateException("LazySerializerProvider kind " + this.kind);
        }
    }
}
