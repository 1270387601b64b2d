/*
 * Pairs a fixed count and enabled flag with an index that can be changed later.
 */
package app.core;

public final class FlaggedCount {
    public final int count;
    public final boolean enabled;
    public int index;

    public FlaggedCount(int count, boolean enabled, int index) {
        this.count = count;
        this.enabled = enabled;
        this.index = index;
    }
}
