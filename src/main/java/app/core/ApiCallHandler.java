/*
 * Abstract base for one API call against a zabq connection, with abstract hooks to report the
 * required features, check for a callback, run the call, and take a Status result or an exception,
 * plus a no-op release hook and a static helper that turns a RemoteException into a Status.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.api.internal.zabq;

public abstract class ApiCallHandler {
    public final byte flags;

    public ApiCallHandler(int i) {
        // The cast keeps only the low eight bits of the int, so 300 is stored as 44.
        this.flags = (byte) i;
    }

    public static Status statusFromException(RemoteException remoteException) {
        // The message is the exception's simple class name, ": ", then its localized message,
        // which StringBuilder renders as "null" when absent; the status code is fixed at 19.
        StringBuilder sb = new StringBuilder(remoteException.getClass().getSimpleName());
        sb.append(": ");
        sb.append(remoteException.getLocalizedMessage());
        return new Status(19, sb.toString(), null);
    }

    public abstract boolean hasCallback(zabq connection);

    public void onRelease(zaad decoderState, boolean z) {
    }

    public abstract void onFailure(Exception exception);

    public abstract void onResult(Status status);

    public abstract Feature[] createFeatures(zabq connection);

    public abstract void doExecute(zabq connection) throws DeadObjectException;
}
