/*
 * Shared binding to one service that passes the platform's connect and disconnect callbacks on to
 * every ServiceConnection stored in connections. bind starts the binding and, on success, posts a
 * delayed message (what 1, object intentProvider) to the manager's handler as a timeout; either
 * callback removes that message. The callbacks update binder, componentName and state while
 * holding manager.lock. state goes from 2 to 3 on bind, then to 1 on connect, or back to 2 on a
 * failed bind or a disconnect.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public final HashMap connections;
    public final ComponentKey intentProvider;
    public final ConnectionManager manager;
    public byte state; // 1=connected, 2=disconnected, 3=connecting
    public boolean bound;
    public ComponentName componentName;
    public IBinder binder;

    public BoundServiceConnection(ConnectionManager connectionManager, ComponentKey intentProvider) {
        this.manager = connectionManager;
        this.intentProvider = intentProvider;
        this.connections = new HashMap();
        this.state = 2; // disconnected
    }

    /**
     * The StrictMode VM policy is relaxed on API 31+ so the bind is not flagged as an unsafe
     * intent launch; the saved policy is restored in finally even if binding throws.
     */
    public final void bind(String className, Executor executor) {
        boolean result;
        this.state = 3; // connecting
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            Context context = this.manager.context;
            Intent intent = this.intentProvider.getIntent(context);

            ComponentName component = intent.getComponent();
            boolean noWakeUp = false;
            if (component != null) {
                String packageName = component.getPackageName();
                "com.google.android.gms".equals(packageName);
                // When the target package is in the stopped state the bind is skipped and counted
                // as a failure; a NameNotFoundException leaves noWakeUp false, so bindService is
                // still tried.
                try {
                    PackageManager packageManager = PackageWrappers.from(context).context.getPackageManager();
                    // 0x200000 is ApplicationInfo.FLAG_STOPPED
                    if ((packageManager.getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                        noWakeUp = true;
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                }
            }
            if (noWakeUp) {
                result = false;
            } else {
                if (executor == null) {
                    executor = null;
                }
                // The Executor overload of bindService exists only from API 29, so older devices
                // or a null executor use the three-argument overload with the same flags.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    result = context.bindService(intent, 4225, executor, this);
                } else {
                    result = context.bindService(intent, this, 4225);
                }
            }

            this.bound = result;
            if (result) {
                // The message carries intentProvider so the callbacks can remove exactly this
                // binding's timeout with removeMessages(1, intentProvider).
                Message message = this.manager.handler.obtainMessage(1, this.intentProvider);
                this.manager.handler.sendMessageDelayed(message, this.manager.timeoutMillis);
            } else {
                // On failure state returns to disconnected and unbindSafely is still called; an
                // IllegalArgumentException from it is ignored.
                this.state = 2; // disconnected
                try {
                    this.manager.router.unbindSafely(this.manager.context, this);
                } catch (IllegalArgumentException unused2) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    /**
     * A dead binding takes the same path as a disconnect.
     */
    @Override
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.intentProvider);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, this.binder);
            }
            // state becomes connected only after every stored connection has been told, all under
            // manager.lock.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.intentProvider);
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2; // disconnected
        }
    }
}
