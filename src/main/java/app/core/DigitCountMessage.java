/*
 * Builds a digit-count error message whose bound direction is picked by kind.
 */
package app.core;

public final class DigitCountMessage implements Labeled {
    public final byte kind;
    public final int digits;

    public DigitCountMessage(byte b, int i) {
        this.kind = b;
        this.digits = i;
    }

    @Override
    public final String label() {
        int i = this.digits;
        switch (this.kind) {
            case 0:
                // Kind 0 gives a lower bound, so digits 3 yields "expected at least 3 digits";
                // every other kind gives an upper bound.
                return "expected at least " + i + " digits";
            default:
                return "expected at most " + i + " digits";
        }
    }
}
