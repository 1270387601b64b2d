package app.core;

import android.os.IBinder;

/**
 * The client side of the client-telemetry service (IClientTelemetryService) that TelemetryClient
 * hands out for a remote binder. All behaviour comes from BinderProxyBase, which receives the
 * arguments unchanged.
 */
public final class TelemetryServiceProxy extends BinderProxyBase {
    public TelemetryServiceProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
