/*
 * Holds a key and a Long value, with equality and hashing based on both fields; toString labels it
 * Preference. A null key or value in the receiver throws NullPointerException from equals or
 * hashCode.
 */
package app.core;

public final class SettingEntry {
    public final String key;
    public final Long value;

    public SettingEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingEntry)) {
            return false;
        }
        SettingEntry other = (SettingEntry) obj;
        if (!this.key.equals(other.key) || !this.value.equals(other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal entries hash alike.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
