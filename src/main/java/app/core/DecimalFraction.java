/*
 * Fixed-point decimal kept as an int value plus a count of fractional digits, so value 1234 with
 * scale 2 means 12.34. Comparison and equality rescale both sides to the larger scale and compare
 * the integers; hashing is refused. toString prints the integer part, a dot and the zero-padded
 * fraction. Scaling relies on BundleFactory.powersOfTen indexed by digit count.
 */
package app.core;

public final class DecimalFraction implements Comparable {
    public final int value;
    public final int scale;

    public DecimalFraction(int v, int c) {
        this.value = v;
        this.scale = c;
        if (c < 0) {
            ErrorReporter2.raiseIllegalArgument(StringUtils.concat(c, "Digits must be non-negative, but was "));
            // If raiseIllegalArgument returns instead of throwing, throw null raises a
            // NullPointerException, so a negative scale never yields an object.
            throw null;
        }
    }

    /**
     * Example: value 125 at scale 2 (1.25) gives 1250 at scale 3 and 12 at scale 1, since int
     * division truncates toward zero; scaling up wraps on int overflow.
     */
    public final int scaleTo(int c) {
        int[] iArr = BundleFactory.powersOfTen;
        int oldC = this.scale;
        int oldV = this.value;
        if (c == oldC) {
            return oldV;
        }
        if (c > oldC) {
            return iArr[c - oldC] * oldV;
        }
        return oldV / iArr[oldC - c];
    }

    @Override
    public final int compareTo(Object obj) {
        DecimalFraction other = (DecimalFraction) obj;
        int maxC = Math.max(this.scale, other.scale);
        // Example: 15 at scale 1 against 125 at scale 2 rescales to 150 against 125 at scale 2.
        return Objects2.compare(scaleTo(maxC), other.scaleTo(maxC));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DecimalFraction) {
            DecimalFraction other = (DecimalFraction) obj;
            int maxC = Math.max(this.scale, other.scale);
            // So 150 at scale 2 and 15 at scale 1 count as equal despite different fields.
            if (Objects2.compare(scaleTo(maxC), other.scaleTo(maxC)) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal values can have different fields, so a field-based hash would break the equals
        // contract.
        throw new UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key");
    }

    @Override
    public final String toString() {
        int[] iArr = BundleFactory.powersOfTen;
        int currentC = this.scale;
        int currentV = this.value;
        int valFrac = Math.abs(currentV % iArr[currentC]);
        int valInt = currentV / iArr[currentC];
        // Adding the power of ten keeps leading zeros of the fraction; the extra leading "1" is then removed.
        int currentA = iArr[currentC] + valFrac;
        StringBuilder sb = new StringBuilder();
        // For -5 at scale 2, valInt is 0 and carries no sign, so the minus is written here to get
        // "-0.05".
        if (currentV < 0 && valInt == 0) {
            sb.append('-');
        }
        sb.append(valInt);
        sb.append('.');
        sb.append(StringUtils2.removePrefix(String.valueOf(currentA), "1"));
        return sb.toString();
    }
}
