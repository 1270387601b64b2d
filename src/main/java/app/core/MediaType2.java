/*
 * Maps the media kinds audio, video and data to the wire numbers 0, 1 and 2, with UNRECOGNIZED
 * carrying -1.
 */
package app.core;

public enum MediaType2 implements Countable {
    AUDIO(0),
    VIDEO(1),
    DATA(2),
    UNRECOGNIZED(-1);
    
    public final int number;

    private MediaType2(int i) {
        this.number = i;
    }

    public static MediaType2 forNumber(int i) {
        if (i == 0) {
            return AUDIO;
        }
        if (i == 1) {
            return VIDEO;
        }
        // Any number other than 0, 1 or 2, including -1, yields null rather than UNRECOGNIZED.
        if (i != 2) {
            return null;
        }
        return DATA;
    }

    @Override
    public final int size() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED has no real number, so a failure is reported and 0 is returned if the
        // report does not throw.
        ErrorReporter2.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
