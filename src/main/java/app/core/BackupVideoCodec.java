package app.core;

/**
 * Value type with a fixed codec of "vp8". Equality and hashing use only that field. The encoding
 * and simulcast parts of toString are constant text, not fields.
 */
public final class BackupVideoCodec {
    public final String codec;

    public BackupVideoCodec() {
        super();
        this.codec = "vp8";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BackupVideoCodec) {
            BackupVideoCodec other2 = (BackupVideoCodec) other;
            if (this.codec.equals(other2.codec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared. With the constant codec, every instance hashes the same, which
        // matches equals treating all instances as equal.
        return this.codec.hashCode() * 961 + 1;
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("BackupVideoCodec(codec="), this.codec, ", encoding=null, simulcast=true)");
    }
}
