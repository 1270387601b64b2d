/*
 * Tracks a pair of integers in which Integer.MIN_VALUE means no value. Each update records the raw
 * pair in last0 and last1 and marks the tracker dirty. It then copies the values that are present
 * into first and second, swapping them while flipped is set.
 */
package app.core;

public final class DualValueTracker {
    public boolean dirty;
    public int first;
    public boolean flipped;
    public int last0;
    public int last1;
    public int second;
    public int extraFirst;
    public int extraSecond;

    public final void update(int newFirst, int newSecond) {
        this.last0 = newFirst;
        this.last1 = newSecond;
        this.dirty = true;
        // Example: with flipped set, update(5, MIN_VALUE) leaves first unchanged and sets second
        // to 5.
        if (this.flipped) {
            if (newSecond != Integer.MIN_VALUE) {
                this.first = newSecond;
            }
            if (newFirst != Integer.MIN_VALUE) {
                this.second = newFirst;
                return;
            }
            return;
        }
        if (newFirst != Integer.MIN_VALUE) {
            this.first = newFirst;
        }
        if (newSecond != Integer.MIN_VALUE) {
            this.second = newSecond;
        }
    }
}
