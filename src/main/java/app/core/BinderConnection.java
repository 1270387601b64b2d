/*
 * Represents one service binding for a BaseGmsClient: attachBinder checks that the bound IBinder
 * is the service the client expects and, if so, wraps it and reports the connection, while
 * handleMessage passes a failed ConnectionResult on. Both methods reach the client's non-public
 * members through LibraryLambdas helpers, with the owner as the target. The bind flags and extras
 * go to ConnectionRecord, which holds the shared connected and unbinding state.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class BinderConnection extends ConnectionRecord {

    public final BaseGmsClient<?> owner;

    public final IBinder binder;

    public BinderConnection(BaseGmsClient<?> owner, int bindFlags, IBinder binder, Bundle extra) {
        super(owner, bindFlags, extra);
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public void handleMessage(ConnectionResult msg) {
        // Fetches the owner's failure listener through the static member zzc; it may be null.
        BaseGmsClient.BaseOnConnectionFailedListener adapter = (BaseGmsClient.BaseOnConnectionFailedListener) LibraryLambdas.invokeStatic(BaseGmsClient.class, "zzc", this.owner);
        // With no adapter on the owner, only the owner's own onConnectionFailed hears of it.
        if (adapter != null) adapter.onConnectionFailed(msg);
        LibraryLambdas.invokeDeclared(BaseGmsClient.class, "onConnectionFailed", this.owner, msg);
    }

    @Override
    public boolean attachBinder() {
        String remoteDescriptor;
        IBinder service = this.binder;
        // A null binder fails requireNonNull here, and that failure is not caught; only a
        // RemoteException from the descriptor query becomes a false result.
        try {
            Objects2.requireNonNull(service);
            remoteDescriptor = service.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return false;
        }
        BaseGmsClient<?> owner = this.owner;
        // A binder whose interface descriptor differs from the client's expected descriptor is
        // rejected before any interface is created, so a wrong service is never wrapped.
        if (!LibraryLambdas.invokeDeclared(BaseGmsClient.class, "getServiceDescriptor", owner).equals(remoteDescriptor)) return false;
        IInterface asInterface = (IInterface) LibraryLambdas.invokeDeclared(BaseGmsClient.class, "createServiceInterface", owner, service);
        if (asInterface == null) return false;
        // The second zzn call runs only if the first returns false; the connection counts as made
        // when either returns true, and only then are the callbacks fetched and told.
        if ((Boolean) LibraryLambdas.invokeStatic(BaseGmsClient.class, "zzn", owner, 2, 4, asInterface) || (Boolean) LibraryLambdas.invokeStatic(BaseGmsClient.class, "zzn", owner, 3, 4, asInterface)) {
            LibraryLambdas.invokeStatic(BaseGmsClient.class, "zzg", owner, null);
            BaseGmsClient.BaseConnectionCallbacks idStore = (BaseGmsClient.BaseConnectionCallbacks) LibraryLambdas.invokeStatic(BaseGmsClient.class, "zzb", owner);
            if (idStore != null) {
                idStore.onConnected(owner.getConnectionHint());
            }
            return true;
        }
        return false;
    }
}
