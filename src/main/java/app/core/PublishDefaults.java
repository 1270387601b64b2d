package app.core;

import java.security.MessageDigest;
import org.bouncycastle.util.encoders.Hex;

/**
 * Static helpers the code calls under this name: the hex form of stored password hashes and their
 * constant-time comparison. The hex form is that of deriveCredentialKey (LoginWithIdActions), whose
 * bare SHA-256 hashes PasswordHasher.verifyPassword reads back.
 */
public final class PublishDefaults {

    private PublishDefaults() {
    }

    /** Lowercase hex, two digits a byte. */
    public static String encode(byte[] bytes) {
        return Hex.toHexString(bytes);
    }

    /** The bytes of a hex string (either case); fails on an odd length or a non-hex digit. */
    public static byte[] decode(String hex) {
        return Hex.decode(hex);
    }

    /** Constant-time equality, so a comparison of hashes takes the same time wherever they differ. */
    public static boolean matches(byte[] a, byte[] b) {
        return MessageDigest.isEqual(a, b);
    }
}
