package app.core;

/**
 * Thrown by DecoderInputBuffer when its data buffer is too small and its mode allows no growth.
 */
public final class BufferCapacityException extends IllegalStateException {
    public BufferCapacityException(String message) {
        super(message);
    }
}
