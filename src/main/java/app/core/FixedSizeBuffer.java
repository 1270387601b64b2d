/*
 * A BaseBuffer whose size is fixed at construction and passed straight to the base class.
 */
package app.core;

public final class FixedSizeBuffer extends BaseBuffer {
    public FixedSizeBuffer(int size) {
        super(size);
    }
}
