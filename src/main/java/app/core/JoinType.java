/*
 * Protobuf enum with wire numbers 0 and 1 plus UNRECOGNIZED, whose getNumber reports an error and
 * returns 0.
 */
package app.core;

public enum JoinType implements com.google.protobuf.Internal.EnumLite {
    JT_ROOM(0),
    JT_PUBLISHER(1),
    UNRECOGNIZED(-1);

    public final int value;

    JoinType(int i) {
        this.value = i;
    }

    public static JoinType fromNumber(int i) {
        if (i == 0) {
            return JT_ROOM;
        }
        if (i != 1) {
            // Any other number, e.g. 2 or -1, yields null rather than UNRECOGNIZED.
            return null;
        }
        return JT_PUBLISHER;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        ErrorReporter2.report("Can't get the number of an unknown enum value.");
        return 0;
    }
}
