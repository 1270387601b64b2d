/*
 * Immutable value of a code, flag and length; the int code is narrowed to 16 bits, so 70000
 * becomes 4464.
 */
package app.core;

public final class Packet {
    public final short code;
    public final boolean enabled;
    public final int length;

    public Packet(int code, boolean enabled, int length) {
        this.code = (short) code;
        this.enabled = enabled;
        this.length = length;
    }
}
