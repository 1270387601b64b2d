/*
 * Holds the standard 64-character encoding alphabet as a byte array, built once when the class
 * loads.
 */
package app.core;

public abstract class Base642 {
    public static final byte[] STANDARD_ENCODE;

    static {
        EncodedBytes alphabet = new EncodedBytes("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(Encodings.DEFAULT));
        // The text is set alongside the bytes, but only the byte array is published as
        // STANDARD_ENCODE.
        alphabet.text = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        STANDARD_ENCODE = alphabet.data;
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(Encodings.DEFAULT);
    }
}
