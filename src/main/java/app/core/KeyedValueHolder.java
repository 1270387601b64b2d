/*
 * Wraps a value together with cancelled and ready flags and a media3 FlagSet.Builder. Equality and
 * hashing use only value, and equals also requires the exact same class. Changing the flags or the
 * builder never changes map lookups, and value must be non-null.
 */
package app.core;

public final class KeyedValueHolder {
    public boolean cancelled;
    public boolean ready;
    public final Object value;
    public androidx.media3.common.FlagSet.Builder listeners;

    public KeyedValueHolder(Object value) {
        this.value = value;
        this.listeners = new androidx.media3.common.FlagSet.Builder();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && KeyedValueHolder.class == obj.getClass() && this.value.equals(((KeyedValueHolder) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
