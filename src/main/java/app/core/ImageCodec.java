/*
 * Protobuf enum with two wire numbers, plus UNRECOGNIZED for values that have none.
 */
package app.core;

public enum ImageCodec implements com.google.protobuf.Internal.EnumLite {
    IC_DEFAULT(0),
    IC_JPEG(1),
    UNRECOGNIZED(-1);

    public final int number;

    ImageCodec(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number, so asking for it is reported through `ErrorReporter2.fail`.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        ErrorReporter2.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
