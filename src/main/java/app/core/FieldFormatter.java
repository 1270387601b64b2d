/*
 * Writes a coded number into a builder: the value is mapped through the signaler's bits, appended
 * in a subclass-defined form, then reduced and appended as six zero-padded digits.
 */
package app.core;

import app.core.x30;

public abstract class FieldFormatter extends FieldDecoder {
    public abstract void appendCode(StringBuilder result, int tens);

    public int reduce(int value) {
        return value % 100000;
    }

    public FieldFormatter(x30 row) {
        super(row);
    }

    public final void appendPadded(StringBuilder result, int value, int numDigits) {
        value = CallSignaler.computeIndex(value, numDigits, (x30) ((CallSignaler) signaler).bits);
        appendCode(result, value);
        value = reduce(value);
        // left-pad the reduced value with zeros to six digits
        int iLoop = 100000;
        // Each divisor with a zero quotient adds one zero; for 42, the checks at 100000, 10000,
        // 1000 and 100 give zero and 10 gives 4, so the output is "000042".
        for (int i = 0; i < 5; i++) {
            if (value / iLoop == 0) {
                result.append('0');
            }
            iLoop /= 10;
        }
        result.append(value);
    }
}
