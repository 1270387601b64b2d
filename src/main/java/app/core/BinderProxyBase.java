package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A client proxy over a remote binder: it keeps the binder and the interface descriptor it talks to.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxyBase(IBinder binder, String descriptor, byte b) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
