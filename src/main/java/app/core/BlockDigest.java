/*
 * Defines a block processor whose default digest collects the bytes emitted by processBlock
 * through a callback tagged with a fixed byte, then wraps them.
 */
package app.core;

public interface BlockDigest {

    void processBlock(byte[] data, int offset, int length, ResultConsumer resultConsumer);

    default void reset() {
    }

    default DigestOutput digest(byte[] data, int offset, int length) {
        ByteBuilder builder = AbstractImmutableList.builder();
        processBlock(data, offset, length, new TaggedCallback(builder, (byte) 28));
        return new ByteDigest(builder.toByteArray());
    }
}
