/*
 * Binds a byte range to one of five libsignal crypto classes and applies it to the long handle
 * passed to accept. The variant picks the call: 0 uses Aes256Ctr32, 1 uses Aes256GcmDecryption, 2
 * uses Aes256GcmEncryption, 3 uses CryptographicHash, and any other value uses CryptographicMac.
 */
package app.core;

import java.util.function.LongConsumer;

import org.signal.libsignal.crypto.Aes256Ctr32;
import org.signal.libsignal.crypto.Aes256GcmDecryption;
import org.signal.libsignal.crypto.Aes256GcmEncryption;
import org.signal.libsignal.crypto.CryptographicHash;
import org.signal.libsignal.crypto.CryptographicMac;

public final class CryptoLongConsumer implements LongConsumer {

    public final byte variant;

    public final byte[] bytes;

    public final int offset;

    public final int length;

    public CryptoLongConsumer(byte[] bytes, int offset, int length, byte variant) {
        this.variant = variant;
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void accept(long handle) {
        byte variant = this.variant;
        byte[] bytes = this.bytes;
        int length = this.length;
        int offset = this.offset;
        switch (variant) {
            case 0:
                Aes256Ctr32.h(handle, bytes, offset, length);
                return;
            case 1:
                Aes256GcmDecryption.n(handle, bytes, offset, length);
                return;
            case 2:
                Aes256GcmEncryption.e(handle, bytes, offset, length);
                return;
            case 3:
                CryptographicHash.e(handle, bytes, offset, length);
                return;
            default:
                CryptographicMac.j(handle, bytes, offset, length);
                return;
        }
    }
}
