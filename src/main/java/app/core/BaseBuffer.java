package app.core;

/**
 * The common base of the tree's buffer types; the size it is made with is kept as its capacity.
 */
public class BaseBuffer {
    public final int capacity;

    public BaseBuffer() {
        this(0);
    }

    public BaseBuffer(int capacity) {
        this.capacity = capacity;
    }
}
