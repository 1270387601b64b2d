/*
 * Holds the standard Base64 alphabet as a byte array, built once when the class initialises.
 */
package app.core;

import kotlin.text.Charsets;
import okio.ByteString;

public abstract class Base642 {
    public static final byte[] STANDARD_ENCODE;

    static {
        ByteString alphabet = new ByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(Charsets.UTF_8));
        alphabet.setUtf8$okio("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
        // STANDARD_ENCODE receives the byte data taken from the ByteString built above.
        STANDARD_ENCODE = alphabet.getData$okio();
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(Charsets.UTF_8);
    }
}
