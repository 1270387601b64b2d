/*
 * Binder proxy that passes binder, descriptor and kind byte straight to BinderProxyBase.
 */
package app.core;

import android.os.IBinder;

public final class IpcBinderClient extends BinderProxyBase {
    public IpcBinderClient(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
