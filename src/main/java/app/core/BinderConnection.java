/*
 * Wraps one bound remote service connection and links it to its owning client. Incoming messages
 * go to the owner's adapter listener. attachBinder checks the remote binder's interface descriptor
 * against the owner's, converts the binder with the owner's asInterface, and then tries to move
 * the owner's state to 4 from 2 or from 3. When a move succeeds, it clears the owner's pending
 * field and notifies the status listener, if one is set.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class BinderConnection extends ConnectionRecord {

    public final BinderClient owner;

    public final IBinder binder;

    public BinderConnection(BinderClient owner, int bindFlags, IBinder binder, Bundle extra) {
        super(owner, bindFlags, extra);
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public void handleMessage(SourceBuffer msg) {
        PlatformAdapter adapter = this.owner.adapter;
        // When the owner has no adapter, the message is dropped.
        if (adapter != null) ((MessageListener) adapter.listener).onMessageReceived(msg);
        System.currentTimeMillis();
    }

    @Override
    public boolean attachBinder() {
        String remoteDescriptor;
        IBinder service = this.binder;
        try {
            Objects2.requireNonNull(service);
            remoteDescriptor = service.getInterfaceDescriptor();
        } catch (RemoteException e) {
            // A remote failure while reading the descriptor counts as a failed attach, and owner
            // state is left unchanged.
            return false;
        }
        BinderClient owner = this.owner;
        if (!owner.getDescriptor().equals(remoteDescriptor)) return false;
        IInterface asInterface = owner.asInterface(service);
        if (asInterface == null) return false;
        // The attach succeeds if either call returns true; otherwise it returns false and pending
        // and the status listener are not touched.
        if (BinderClient.transitionState(owner, 2, 4, asInterface) || BinderClient.transitionState(owner, 3, 4, asInterface)) {
            owner.pending = null;
            IdStore idStore = owner.statusStore;
            if (idStore != null) {
                ((StatusListener) idStore.listener).onFinished();
            }
            return true;
        }
        return false;
    }
}
