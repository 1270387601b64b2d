package app.core;

import kotlin.jvm.functions.Function0;
import io.ktor.utils.io.ByteReadChannel;

public final class ByteChannelSupplier implements Function0 {
    public final ByteReadChannel channel;
    public final byte kind;

    public ByteChannelSupplier(ByteReadChannel byteReadChannel, byte b) {
        this.kind = b;
        this.channel = byteReadChannel;
    }

    @Override
    public final Object invoke() {
        // Both kinds hand back the content channel itself (the replaced response's body).
        switch (this.kind) {
            case (byte)0: {
                return this.channel;
            }
        }
        return this.channel;
    }
}
