package app.core;

import android.os.IBinder;

/**
 * A binder proxy typed as ServiceInterface. All behaviour comes from BinderProxyBase, which receives
 * the arguments unchanged.
 */
public final class ServiceBinderProxy extends BinderProxyBase implements ServiceInterface {
    public ServiceBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
