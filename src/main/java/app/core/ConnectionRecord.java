/*
 * Base state for a bound connection. It keeps the bind flags, the extras and the owning client,
 * and it starts out connected. Subclasses supply attachBinder and handleMessage. unregister clears
 * the connected flag and removes the record from the client's records collection, locking each
 * object in turn.
 */
package app.core;

import android.os.Bundle;

public abstract class ConnectionRecord {
    public final int bindFlags;

    public final Bundle extras;

    public final BinderClient client;

    /**
     * Declared as Boolean rather than boolean so that unregister can set it to null; it starts as
     * TRUE.
     */
    public Boolean connected;

    public final BinderClient clientRef;

    public boolean unbinding;

    public ConnectionRecord(BinderClient client, int i, Bundle bundle) {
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

    public abstract void handleMessage(SourceBuffer sourceBuffer);

    public final void unregister() {
        synchronized (this) {
            this.connected = null;
        }
        // Synchronizes on the shared records collection so this removal cannot interleave with
        // other code that locks the same collection.
        synchronized (this.clientRef.records) {
            this.clientRef.records.remove(this);
        }
    }
}
