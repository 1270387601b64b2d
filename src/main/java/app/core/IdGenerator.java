/*
 * Generates numbered string ids, each made of an optional "n/" prefix and a counter.
 * Integer.MIN_VALUE is the "absent" marker in two places: as the prefix argument it means no
 * prefix, and as currentValue it means no id has been generated yet. checkGenerated uses that
 * marker to require a generateNewId call before ids are read.
 */
package app.core;

public final class IdGenerator {
    public String currentId;
    public int currentValue;
    public final String prefix;
    public final int startValue;
    public final short stepSize;

    public IdGenerator(int startValue, int stepSize) {
        this(Integer.MIN_VALUE, startValue, stepSize);
    }

    public IdGenerator(int prefixValue, int startValue, int stepSize) {
        // For example, prefixValue 7 gives the prefix "7/", while the MIN_VALUE marker gives no
        // prefix.
        this.prefix = prefixValue != Integer.MIN_VALUE ? prefixValue + "/" : "";
        this.startValue = startValue;
        // The step is narrowed to a short. A step of 70000 therefore becomes 4464.
        this.stepSize = (short) stepSize;
        this.currentValue = Integer.MIN_VALUE;
        this.currentId = "";
    }

    // The first call starts at startValue, later calls advance by stepSize.
    public final void generateNewId() {
        int value = this.currentValue;
        // With start 1, step 2 and prefix "7/", successive calls give "7/1", "7/3", "7/5".
        this.currentValue = value == Integer.MIN_VALUE ? this.startValue : value + this.stepSize;
        this.currentId = this.prefix + this.currentValue;
    }

    public final void checkGenerated() {
        if (this.currentValue != Integer.MIN_VALUE) {
            return;
        }
        StateErrors.fail("generateNewId() must be called before retrieving ids.");
    }
}
