/*
 * Database callback that carries a byte array holder and passes zero and the given int to its
 * base.
 */
package app.core;

public final class TypedGroupEntry extends DatabaseCallback {
    public final ByteArrayHolder descriptor;

    public TypedGroupEntry(int i, ByteArrayHolder byteArrayHolder) {
        super((byte) 0, i);
        this.descriptor = byteArrayHolder;
    }
}
