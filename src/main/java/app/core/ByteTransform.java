/*
 * Turns a byte array into a byte array, with an int index passed alongside.
 */
package app.core;

public interface ByteTransform {
    byte[] transform(int index, byte[] data);
}
