package app.core;

/**
 * One Argon2 memory block: 1 KiB held as 128 longs in target. Kind 8 is the only kind the tree
 * builds (PasswordHasher's blocks and work blocks).
 */
public final class Host1 {
    public final byte kind;
    public final Object target;

    public Host1(byte kind) {
        this.kind = kind;
        this.target = new long[128];
    }

    /** Sets this block to x XOR y, word by word. This block may be x or y. */
    public void compress(Host1 x, Host1 y) {
        long[] out = (long[]) this.target;
        long[] a = (long[]) x.target;
        long[] b = (long[]) y.target;
        for (int i = 0; i < 128; i++) {
            out[i] = a[i] ^ b[i];
        }
    }
}
