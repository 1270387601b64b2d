/*
 * Checks the inputs for a ChaCha20-Poly1305 key manager and derives a key prefix from the variant
 * and id requirement. The checks run in a fixed order: id requirement presence against the
 * variant, then a 32-byte key length, then prefix selection by variant.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ChaChaKeyManager extends AbstractKeyManager {
    /**
     * The adapter's delegate must be a KeyPrimitive, or the cast throws ClassCastException. num is
     * the id requirement and must be non-null for every variant except NO_PREFIX.
     */
    public static ChaChaKeyManager createKeyForVariant(Variant variant, PlatformAdapter platformAdapter, Integer num) throws GeneralSecurityException {
        KeyPrimitive keyPrimitive = (KeyPrimitive) platformAdapter.delegate;
        if (variant != Variant.NO_PREFIX && num == null) {
            throw new GeneralSecurityException("For given Variant " + variant + " the value of idRequirement must be non-null");
        }
        if (variant == Variant.NO_PREFIX && num != null) {
            IllegalArgumentThrower.fail("For given Variant NO_PREFIX the value of idRequirement must be null");
            return null;
        }
        // The length check runs only after the variant and id requirement agree, so a mismatch
        // between them is reported first.
        if (keyPrimitive.keyBytes.length != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + keyPrimitive.keyBytes.length);
        }
        if (variant == Variant.NO_PREFIX) {
            KeyPrimitive.withPrefix(new byte[0]);
            return new ChaChaKeyManager();
        } else if (variant == Variant.CRUNCHY) {
            // The prefix is five bytes: marker 0, then num in ByteBuffer's default big-endian
            // order, so num 5 gives 00 00 00 00 05.
            KeyPrimitive.withPrefix(ByteBuffer.allocate(5).put((byte) 0).putInt(num.intValue()).array());
            return new ChaChaKeyManager();
        } else if (variant == Variant.TINK) {
            // This uses the same layout as CRUNCHY with marker 1, so num 5 gives 01 00 00 00 05.
            KeyPrimitive.withPrefix(ByteBuffer.allocate(5).put((byte) 1).putInt(num.intValue()).array());
            return new ChaChaKeyManager();
        } else {
            // Any variant other than the three handled above reaches this branch.
            TypeCheckHelper.throwIllegalStateWithPrefix(variant, "Unknown Variant: ");
            return null;
        }
    }
}
