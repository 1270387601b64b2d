package app.core;

/**
 * Working blocks of one Argon2 fill: tmpA holds R = X XOR Y, tmpB the copy of R that permute()
 * turns into Z, and blockJ/blockK the address block and its input block for data-independent
 * addressing. Each is set by the caller.
 */
public final class Host2 {
    public Host1 tmpA;
    public Host1 tmpB;
    public Host1 blockJ;
    public Host1 blockK;

    /**
     * Applies Argon2's permutation P to tmpB in place: first to each of the 8 rows of 16 longs,
     * then to each of the 8 columns (two longs from every row).
     */
    public void permute() {
        long[] v = (long[]) this.tmpB.target;
        for (int i = 0; i < 8; i++) {
            int r = i * 16;
            round(v, r, r + 1, r + 2, r + 3, r + 4, r + 5, r + 6, r + 7,
                    r + 8, r + 9, r + 10, r + 11, r + 12, r + 13, r + 14, r + 15);
        }
        for (int i = 0; i < 8; i++) {
            int c = i * 2;
            round(v, c, c + 1, c + 16, c + 17, c + 32, c + 33, c + 48, c + 49,
                    c + 64, c + 65, c + 80, c + 81, c + 96, c + 97, c + 112, c + 113);
        }
    }

    // The BLAKE2b round on 16 words: four column mixes, then four diagonal mixes.
    private static void round(long[] v, int v0, int v1, int v2, int v3, int v4, int v5, int v6, int v7,
            int v8, int v9, int v10, int v11, int v12, int v13, int v14, int v15) {
        mix(v, v0, v4, v8, v12);
        mix(v, v1, v5, v9, v13);
        mix(v, v2, v6, v10, v14);
        mix(v, v3, v7, v11, v15);
        mix(v, v0, v5, v10, v15);
        mix(v, v1, v6, v11, v12);
        mix(v, v2, v7, v8, v13);
        mix(v, v3, v4, v9, v14);
    }

    // BLAKE2b's G with each addition a + b widened by 2 * lo32(a) * lo32(b).
    private static void mix(long[] v, int a, int b, int c, int d) {
        v[a] = add(v[a], v[b]);
        v[d] = Long.rotateRight(v[d] ^ v[a], 32);
        v[c] = add(v[c], v[d]);
        v[b] = Long.rotateRight(v[b] ^ v[c], 24);
        v[a] = add(v[a], v[b]);
        v[d] = Long.rotateRight(v[d] ^ v[a], 16);
        v[c] = add(v[c], v[d]);
        v[b] = Long.rotateRight(v[b] ^ v[c], 63);
    }

    private static long add(long x, long y) {
        return x + y + 2 * (x & 0xFFFFFFFFL) * (y & 0xFFFFFFFFL);
    }
}
