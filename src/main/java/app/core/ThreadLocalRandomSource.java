/*
 * Adapts ThreadLocalRandom to Kotlin's Random API; every value comes from getRandom(), which
 * subclasses may override.
 */
package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadLocalRandomSource extends kotlin.random.Random {
    @Override
    public final int nextBits(int i) {
        int nextInt;
        nextInt = getRandom().nextInt();
        // Keeps the top i bits of a 32-bit draw, so i = 4 gives 0 to 15. The sign-shift mask makes
        // i = 0 return 0.
        return (nextInt >>> (32 - i)) & ((-i) >> 31);
    }

    @Override
    public final byte[] nextBytes(byte[] bArr) {
        getRandom().nextBytes(bArr);
        return bArr;
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    public Random getRandom() {
        return ThreadLocalRandom.current();
    }

    public ThreadLocalRandomSource() {
        super();
    }
}
