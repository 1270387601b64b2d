/*
 * Value holder for a file's key, IV and hash byte arrays, compared, hashed and printed by array
 * content rather than by reference. The arrays are kept as given, so later changes to them change
 * equals and hashCode.
 */
package app.core;

import java.util.Arrays;


public final class FileKeyBundle {
    public final byte[] key;
    public final byte[] iv;
    public final byte[] hash;

    public FileKeyBundle(byte[] key, byte[] iv, byte[] hash) {
        this.key = key;
        this.iv = iv;
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileKeyBundle)) {
            return false;
        }
        FileKeyBundle other = (FileKeyBundle) obj;
        return Arrays.equals(this.key, other.key) && Arrays.equals(this.iv, other.iv) && Arrays.equals(this.hash, other.hash);
    }

    @Override
    public final int hashCode() {
        // Combines the three content hashes as (key * 31 + iv) * 31 + hash, so equal contents
        // always give equal results.
        return Arrays.hashCode(this.hash) + ((Arrays.hashCode(this.iv) + (Arrays.hashCode(this.key) * 31)) * 31);
    }

    @Override
    public final String toString() {
        byte[] key = this.key;
        byte[] iv = this.iv;
        byte[] hash = this.hash;
        return PathShapesKt.buildStringFive("FileKeys(key=", Arrays.toString(key), ", iv=", Arrays.toString(iv), ", hash=").append(Arrays.toString(hash)).append(")").toString();
    }
}
