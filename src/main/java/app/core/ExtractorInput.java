package app.core;

/**
 * The media input the extractors read: a read position, and a peek position that may run ahead of
 * it. End of input is reported through the return values or EOFException; the methods declare no
 * checked exceptions.
 */
public interface ExtractorInput {
    int read(byte[] buffer, int offset, int length);

    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] buffer, int offset, int length);

    /** Skips one byte; returns -1 at the end of input. */
    int skipByte();

    void skipFully(int length);

    int peek(byte[] buffer, int offset, int length);

    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] buffer, int offset, int length);

    void advancePeekPosition(int length);

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    long getLength();
}
