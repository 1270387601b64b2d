package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the local binder stubs (FusedLocationCallbackStub, DefaultSessionBase, BaseSpanProvider):
 * it registers itself under the interface descriptor it is given and hands each incoming call to
 * onTransact(Parcel, int). The second constructor argument only tells the stub kinds apart.
 */
public abstract class BaseCoroutine extends Binder implements IInterface {

    public BaseCoroutine(String descriptor, int kind) {
        // A stub made without a descriptor is not registered for local lookup.
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Handles one call: the parcel's interface token is checked first, then code picks the method.
     * Returns false for a code the stub doesn't know.
     */
    public boolean onTransact(Parcel data, int code) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range (ping, dump, interface queries) go to Binder itself.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(data, code);
    }
}
