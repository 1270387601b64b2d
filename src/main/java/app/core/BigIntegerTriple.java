/*
 * Mutable holder of three BigInteger values compared by value, where only the third may be null;
 * equals and hashCode follow the same rule.
 */
package app.core;

import java.math.BigInteger;

public final class BigIntegerTriple {
    public BigInteger firstValue;
    public BigInteger secondValue;
    public BigInteger thirdValue;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerTriple)) {
            return false;
        } else {
            BigIntegerTriple other = (BigIntegerTriple)obj;
            // A null third value matches only another null third value.
            if (this.thirdValue != null) {
                if (!this.thirdValue.equals(other.thirdValue)) {
                    return false;
                }
            } else if (other.thirdValue != null) {
                return false;
            }

            return other.secondValue.equals(this.secondValue) && other.firstValue.equals(this.firstValue);
        }
    }

    @Override
    public final int hashCode() {
        // XOR combines the hashes, so a null third value adds nothing, while a null first or
        // second value throws here.
        int result = this.secondValue.hashCode() ^ this.firstValue.hashCode();
        return this.thirdValue != null ? result ^ this.thirdValue.hashCode() : result;
    }
}
