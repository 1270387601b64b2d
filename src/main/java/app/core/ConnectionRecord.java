/*
 * Base record for a BaseGmsClient connection: subclasses supply attachBinder and handleMessage,
 * and unregister detaches the record by clearing connected and removing the record from the
 * client's callback list.
 */
package app.core;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import java.util.ArrayList;

public abstract class ConnectionRecord {
    public final int bindFlags;

    public final Bundle extras;

    public final BaseGmsClient<?> client;

    /**
     * Starts as TRUE; unregister sets it to null while holding the record's own monitor.
     */
    public Boolean connected;

    public final BaseGmsClient<?> clientRef;

    public boolean unbinding;

    public ConnectionRecord(BaseGmsClient<?> client, int i, Bundle bundle) {
        Boolean bool;
        this.client = client;
        bool = Boolean.TRUE;
        this.clientRef = client;
        this.connected = bool;
        this.unbinding = false;
        this.bindFlags = i;
        this.extras = bundle;
    }

    public abstract boolean attachBinder();

    public abstract void handleMessage(ConnectionResult sourceBuffer);

    public final void unregister() {
        synchronized (this) {
            this.connected = null;
        }
        // Locks the list that records() returns before removing from it, so the removal is
        // serialized with other code that synchronizes on that same list object.
        synchronized (records()) {
            records().remove(this);
        }
    }

    // The client's callback list, which BaseGmsClient keeps private and hands out only through its
    // package-private static zzf.
    private ArrayList<?> records() {
        return (ArrayList<?>) LibraryLambdas.invokeStatic(BaseGmsClient.class, "zzf", this.clientRef);
    }
}
