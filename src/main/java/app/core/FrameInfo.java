/*
 * Mutable holder of a label, a count and a limit, set through the constructor or directly through
 * the public fields.
 */
package app.core;

public final class FrameInfo {
    public int count;
    public String label;
    public int limit;

    public FrameInfo(String label, int reference, int minValue, int weight, long number) {
        this.label = label;
        this.count = reference;
        this.limit = minValue;
    }

    public FrameInfo() {
    }
}
