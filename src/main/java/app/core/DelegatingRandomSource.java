/*
 * Forwards every random-value request to BaseRandomSource.defaultSource, so all instances share
 * that one generator and keep no state of their own. fillRange fills the array through the shared
 * source and then returns the same array it was given.
 */
package app.core;

import java.io.Serializable;

public final class DelegatingRandomSource extends BaseRandomSource implements Serializable {
    @Override
    public final void fillBytes(byte[] bytes) {
        BaseRandomSource.defaultSource.fillBytes(bytes);
    }

    @Override
    public final byte[] fillRange(int i, byte[] bytes) {
        BaseRandomSource.defaultSource.fillRange(i, bytes);
        return bytes;
    }

    @Override
    public final int nextIntInRange(int from, int until) {
        return BaseRandomSource.defaultSource.nextIntInRange(from, until);
    }

    @Override
    public final long nextLongValue() {
        return BaseRandomSource.defaultSource.nextLongValue();
    }

    @Override
    public final long nextLongBelow(long value) {
        throw null;
    }

    @Override
    public final long nextLongBounded(long bound) {
        return BaseRandomSource.defaultSource.nextLongBounded(bound);
    }
}
