/*
 * An empty final subclass whose behaviour all comes from BaseBuffer.
 */
package app.core;

public final class ByteStringSlice extends BaseBuffer {
}
