/*
 * Defines three numbered crypto algorithm modes plus UNRECOGNIZED at -1. forNumber maps 0 to 2
 * back to their constants and returns null for any other value, including -1.
 */
package app.core;

public enum CryptoAlgorithm implements Countable {
    NONE(0),
    GCM(1),
    CUSTOM(2),
    UNRECOGNIZED(-1);

    public final int number;

    CryptoAlgorithm(int number) {
        this.number = number;
    }

    public static CryptoAlgorithm forNumber(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return GCM;
            case 2:
                return CUSTOM;
            default:
                return null;
        }
    }

    @Override
    public final int size() {
        if (this != UNRECOGNIZED) {
            return number;
        }
        // For UNRECOGNIZED, size reports through ErrorReporter2.fail; the 0 is returned only if
        // that call returns.
        ErrorReporter2.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
