/*
 * Checks data against an expected tag with a ByteTransform that is called with the tag size and
 * the input. The constructor rejects tag sizes under 10 bytes and runs one transform on empty
 * input, so an exception from the transform occurs at construction. setKeyAndIv recomputes the tag
 * for data and throws when it differs.
 */
package app.core;

import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class TagVerifiedCipher implements KeyedCipher {
    public final ByteTransform cipher;
    public final int tagSize;

    public TagVerifiedCipher(ByteTransform byteTransform, int tagSize) throws InvalidAlgorithmParameterException {
        this.cipher = byteTransform;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        byteTransform.transform(tagSize, new byte[0]);
    }

    @Override
    public final byte[] decryptBlock(byte[] input) {
        return this.cipher.transform(this.tagSize, input);
    }

    @Override
    public final void setKeyAndIv(byte[] tag, byte[] data) {
        // MessageDigest.isEqual compares the recomputed bytes with the supplied tag, and the
        // method returns normally only when they match.
        if (MessageDigest.isEqual(decryptBlock(data), tag)) {
            return;
        }
        throw new IllegalArgumentException("invalid MAC");
    }
}
