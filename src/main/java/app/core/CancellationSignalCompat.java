/*
 * Static helpers that create an Android CancellationSignal and cancel a given one, adding no logic
 * of their own.
 */
package app.core;

import android.os.CancellationSignal;

public abstract class CancellationSignalCompat {

    public static void cancel(CancellationSignal cancellationSignal) {
        cancellationSignal.cancel();
    }

    public static CancellationSignal create() {
        return new CancellationSignal();
    }
}
