/*
 * Connects to the Google Play services client telemetry service through GmsClient, which calls
 * these overrides to start, bind and wrap that service. The descriptor string names the binder
 * interface, and createServiceInterface turns the bound binder into a TelemetryServiceProxy. The
 * options object is only checked for null when the request extras are built.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;

public final class TelemetryClient extends GmsClient {
    public final TelemetryLoggingOptions options;

    public TelemetryClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions telemetryOptions, ConnectionCallbacks connectionHandler, OnConnectionFailedListener connectionHandler2) {
        super(context, looper, 270, clientSettings, connectionHandler, connectionHandler2);
        this.options = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives null. A binder in the same process returns its local
        // TelemetryServiceProxy; otherwise a new proxy wraps the remote binder under the same
        // descriptor.
        if (iBinder == null) {
            return null;
        }
        // This descriptor must match the one returned by getServiceDescriptor, or the local lookup
        // finds nothing.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", (byte) 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zaf.zab;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // getClass() throws a NullPointerException when no options were given; otherwise an empty
        // Bundle is sent, so no option values reach the service.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
