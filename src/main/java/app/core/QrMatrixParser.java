/*
 * Serves three uses depending on which constructor ran, and each method assumes its matching
 * constructor. Given a QR module matrix, it reads the symbol's format and version information,
 * caching decoded results, and can flip the data-mask modules. In that mode, mirrored swaps the
 * two coordinates in every read. The no-argument form holds two 16-float arrays and a MatrixState.
 * The int form keeps per-slot counts, previous active flags and change codes, with mirrored acting
 * as a pending-change flag.
 */
package app.core;

import android.opengl.Matrix;

public final class QrMatrixParser {
    public final Cloneable bitMatrix;
    public boolean mirrored;
    public Object version;
    public Object formatInfo;

    public QrMatrixParser(ModuleMatrix bitMatrix) {
        int i = bitMatrix.dimension;
        // QR sizes are 17 plus 4 per version, so a valid size is at least 21 and leaves 1 modulo
        // 4: 21 and 25 pass, 22 fails because 22 & 3 is 2.
        if (i < 21 || (i & 3) != 1) {
            throw sneakyThrow(ErrorFactory.create());
        }
        this.bitMatrix = bitMatrix;
    }

    public QrMatrixParser() {
        this.bitMatrix = new float[16];
        this.version = new float[16];
        this.formatInfo = new MatrixState();
    }

    public QrMatrixParser(int i) {
        this.bitMatrix = new long[i];
        this.version = new boolean[i];
        this.formatInfo = new int[i];
    }

    /**
     * Keeps only the turn in the x–z plane: source[8]=3 and source[10]=4 give length 5, so
     * rotation[0] and rotation[10] are 0.8, rotation[2] is 0.6 and rotation[8] is -0.6; when both
     * are 0 the entries become NaN.
     */
    public static void computeRotation(float[] rotation, float[] source) {
        Matrix.setIdentityM(rotation, 0);
        float f = source[10];
        float f2 = source[8];
        float length = (float) Math.sqrt((f2 * f2) + (f * f));
        rotation[0] = source[10] / length;
        rotation[2] = source[8] / length;
        rotation[8] = (-source[8]) / length;
        rotation[10] = source[10] / length;
    }

    /**
     * Appends one module as the new lowest bit of i3: with i3 = 0b101 and a set module the result
     * is 0b1011.
     */
    public final int copyBit(int i, int i2, int i3) {
        if (this.mirrored ? ((ModuleMatrix) this.bitMatrix).get(i2, i) : ((ModuleMatrix) this.bitMatrix).get(i, i2)) {
            return (i3 << 1) | 1;
        }
        return i3 << 1;
    }

    // Marks each entry 1 when it became active, 2 when it became inactive and 0 when unchanged.
    public final synchronized int[] getDifferenceMask() {
        // Nothing is computed unless a change was flagged through mirrored; the flag is cleared
        // after the pass and a copy is returned, so callers cannot alter the stored codes.
        if (!this.mirrored) {
            return null;
        }
        long[] counts = (long[]) this.bitMatrix;
        int length = counts.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            long count = counts[i];
            int i4 = i2 + 1;
            boolean active = count > 0L;
            boolean[] previousStates = (boolean[]) this.version;
            boolean wasActive = previousStates[i2];
            int[] changes = (int[]) this.formatInfo;
            if (active != wasActive) {
                changes[i2] = active ? 1 : 2;
            } else {
                changes[i2] = 0;
            }
            previousStates[i2] = active;
            i++;
            i2 = i4;
        }
        this.mirrored = false;
        return (int[]) ((int[]) this.formatInfo).clone();
    }

    public final FormatInfo parseFormatInformation() {
        FormatInfo cachedFormatInfo = (FormatInfo) this.formatInfo;
        if (cachedFormatInfo != null) {
            return cachedFormatInfo;
        }
        int i = 0;
        int i2 = 0;
        // First copy, 15 bits: six modules along one axis, the three around position (8, 8), then
        // six along the other.
        for (int i3 = 0; i3 < 6; i3++) {
            i2 = copyBit(i3, 8, i2);
        }
        int formatBits = copyBit(8, 7, copyBit(8, 8, copyBit(7, 8, i2)));
        for (int i4 = 5; i4 >= 0; i4--) {
            formatBits = copyBit(8, i4, formatBits);
        }
        // Second copy, 15 bits: seven modules from the far end of one edge, then eight along the
        // other.
        int i5 = ((ModuleMatrix) this.bitMatrix).dimension;
        for (int i6 = i5 - 1; i6 >= i5 - 7; i6--) {
            i = copyBit(8, i6, i);
        }
        for (int i7 = i5 - 8; i7 < i5; i7++) {
            i = copyBit(i7, 8, i);
        }
        FormatInfo decodedFormatInfo = FormatInfo.decodeFormatInfo(formatBits, i);
        if (decodedFormatInfo == null) {
            // Retry with the masked bit patterns.
            decodedFormatInfo = FormatInfo.decodeFormatInfo(formatBits ^ 21522, i ^ 21522);
        }
        // A failed decode is stored as null, so a later call tries again before throwing.
        this.formatInfo = decodedFormatInfo;
        if (decodedFormatInfo != null) {
            return decodedFormatInfo;
        }
        throw sneakyThrow(ErrorFactory.create());
    }

    public final SymbolVersion parseVersion() {
        SymbolVersion cachedVersion = (SymbolVersion) this.version;
        if (cachedVersion != null) {
            return cachedVersion;
        }
        int i = ((ModuleMatrix) this.bitMatrix).dimension;
        // Versions up to 6 follow from the size alone, e.g. 41 gives (41-17)/4 = 6, and are not
        // cached; larger symbols carry 18 version bits in a 6×3 block.
        int i2 = (i - 17) / 4;
        if (i2 <= 6) {
            return SymbolVersion.forNumber(i2);
        }
        int i3 = i - 11;
        int i4 = 5;
        int versionBits = 0;
        for (int i5 = 5; i5 >= 0; i5--) {
            for (int i6 = i - 9; i6 >= i3; i6--) {
                versionBits = copyBit(i6, i5, versionBits);
            }
        }
        SymbolVersion decodedVersion = SymbolVersion.decodeVersion(versionBits);
        // A decoded version is accepted only if it predicts this size, e.g. version 7 needs 7*4+17
        // = 45.
        if (decodedVersion != null && decodedVersion.versionNumber * 4 + 17 == i) {
            this.version = decodedVersion;
            return decodedVersion;
        }
        // Otherwise the same block is read with coordinates swapped as the second copy; if that
        // also fails to match, parsing fails.
        int alternateVersionBits = 0;
        while (i4 >= 0) {
            for (int i8 = i - 9; i8 >= i3; i8--) {
                alternateVersionBits = copyBit(i4, i8, alternateVersionBits);
            }
            i4--;
        }
        SymbolVersion alternateVersion = SymbolVersion.decodeVersion(alternateVersionBits);
        if (alternateVersion == null || alternateVersion.versionNumber * 4 + 17 != i) {
            throw sneakyThrow(ErrorFactory.create());
        }
        this.version = alternateVersion;
        return alternateVersion;
    }

    public final void mirror() {
        // Does nothing until parseFormatInformation has stored a format; each module satisfying
        // the format's data-mask rule is then flipped, so a second call restores the matrix.
        if (((FormatInfo) this.formatInfo) != null) {
            int maskIndex = VectorPathFactory.copyIdentityPrefix(8)[((FormatInfo) this.formatInfo).dataMask];
            ModuleMatrix moduleMatrix = (ModuleMatrix) this.bitMatrix;
            int i = moduleMatrix.dimension;
            for (int i2 = 0; i2 < i; i2++) {
                for (int i3 = 0; i3 < i; i3++) {
                    if (PathShapesKt.matchesModuloRule(maskIndex, i2, i3)) {
                        moduleMatrix.flip(i3, i2);
                    }
                }
            }
        }
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
