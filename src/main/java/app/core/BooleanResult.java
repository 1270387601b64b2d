/*
 * Carries the Throwable cause of a boolean outcome; the shared TRUE and FALSE instances, which
 * have no cause, exist only when FutureSupport.generateCancellationCauses is false and stay null
 * otherwise.
 */
package app.core;

public final class BooleanResult {
    public static BooleanResult FALSE;
    public static BooleanResult TRUE;
    public final Throwable cause;

    static {
        if (FutureSupport.generateCancellationCauses) {
            FALSE = null;
            TRUE = null;
        } else {
            FALSE = new BooleanResult(false, null);
            TRUE = new BooleanResult(true, null);
        }
    }

    public BooleanResult(boolean value, Throwable throwable) {
        this.cause = throwable;
    }
}
