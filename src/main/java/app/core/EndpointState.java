/*
 * Protobuf enum of endpoint states, each carrying its wire number; UNRECOGNIZED uses -1 for values
 * not known.
 */
package app.core;

public enum EndpointState implements com.google.protobuf.Internal.EnumLite {
    ENDPOINT_INACTIVE(0),
    ENDPOINT_BUFFERING(1),
    ENDPOINT_PUBLISHING(2),
    ENDPOINT_ERROR(3),
    ENDPOINT_COMPLETE(4),
    UNRECOGNIZED(-1);

    public final int number;

    EndpointState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for one is reported as an error.
        if (this != UNRECOGNIZED) {
            return number;
        }
        Errors.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
