package app.core;

import org.bouncycastle.crypto.digests.Blake2bDigest;

/**
 * BLAKE2b with the output size in bits given at construction (512 for Argon2's H0 and 64-byte
 * steps). finish takes the offset first, then the output array.
 */
public final class HashDigest extends Blake2bDigest {

    public HashDigest(int digestBits) {
        super(digestBits);
    }

    /** Writes the digest into out at offset and resets the digest for reuse. */
    public int finish(int offset, byte[] out) {
        return doFinal(out, offset);
    }
}
