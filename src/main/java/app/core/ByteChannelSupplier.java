/*
 * A zero-argument function that holds a ByteReadChannel. When kind is 0, invoke passes the channel
 * to DelegatedCall.a; for every other kind it passes it to DelegatedResponse.a, and it returns
 * that call's result.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import io.ktor.client.plugins.observer.DelegatedCall;
import io.ktor.client.plugins.observer.DelegatedResponse;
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
        switch (this.kind) {
            case (byte)0: {
                return DelegatedCall.a(this.channel);
            }
        }
        return DelegatedResponse.a(this.channel);
    }
}
