/*
 * Immutable pair of an int key and an optional CharSequence label. Equality and hashing compare
 * the label by its string content rather than by CharSequence equality, so a String and a
 * StringBuilder holding the same characters match. equals and hashCode both convert the label with
 * toString, which keeps the two consistent.
 */
package app.core;

import java.util.Arrays;

public final class IdTextPair {
    public final int key;
    public final CharSequence label;

    public IdTextPair(int i, CharSequence charSequence) {
        this.key = i;
        this.label = charSequence;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        String str2;
        if (!(obj instanceof IdTextPair)) {
            return false;
        }
        IdTextPair idTextPair = (IdTextPair) obj;
        if (this.key != idTextPair.key) {
            return false;
        }
        CharSequence charSequence = idTextPair.label;
        CharSequence charSequence2 = this.label;
        if (charSequence2 != null) {
            str = charSequence2.toString();
        } else {
            str = null;
        }
        if (charSequence != null) {
            str2 = charSequence.toString();
        } else {
            str2 = null;
        }
        // Two null labels are equal, and a null label never equals a non-null one. Otherwise the
        // two strings must be equal.
        if ((str != null || str2 != null) && (str == null || !str.equals(str2))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str;
        Integer valueOf = Integer.valueOf(this.key);
        CharSequence charSequence = this.label;
        if (charSequence != null) {
            str = charSequence.toString();
        } else {
            str = null;
        }
        // Hashes the key together with the label's string form. A null label contributes 0, just
        // as it does in Arrays.hashCode.
        return Arrays.hashCode(new Object[]{valueOf, str});
    }
}
