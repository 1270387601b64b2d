package app.core;

import java.security.SecureRandom;

/** Helper class for generating crypto random values. */
public abstract class SecureRandomUtil {

  public static final TaggedProvider secureRandomHolder = new TaggedProvider((byte) 6);

  /** Returns a byte array containing {@code count} cryptographically strong random bytes. */
  public static byte[] randomBytes(int count) {
    // A count of 0 gives an empty array; a negative count throws NegativeArraySizeException.
    byte[] bytes = new byte[count];
    ((SecureRandom) secureRandomHolder.get()).nextBytes(bytes);
    return bytes;
  }
}
