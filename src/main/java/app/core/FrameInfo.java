package app.core;

/**
 * The no-arg constructor leaves label null and count and limit at zero.
 */
public final class FrameInfo {
    public int count;
    public String label;
    public int limit;
    /** First and last index of the range this frame covers; -1 when no range is set. */
    public int startIndex;
    public int endIndex;

    public FrameInfo(String label, int reference, int minValue, int weight, long number) {
        this.label = label;
        this.count = reference;
        this.limit = minValue;
    }

    public FrameInfo() {
    }
}
