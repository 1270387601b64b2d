/*
 * Runnable that puts a SystemForegroundService into the foreground with the stored notification,
 * choosing the call by platform level.
 */
package app.core;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundServiceStarter implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundServiceStarter(SystemForegroundService service, int id, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = id;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        // On API 31 and above, and on API 29 and 30, helpers receive the foreground service type;
        // below 29 the plain startForeground call is used and the type is not passed.
        if (Build.VERSION.SDK_INT >= 31) {
            ForegroundServiceHelper2.startForegroundSafely(this.service, this.notificationId, this.notification, this.foregroundServiceType);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ForegroundServiceHelper.startForegroundCompat(this.service, this.notificationId, this.notification, this.foregroundServiceType);
        } else {
            this.service.startForeground(this.notificationId, this.notification);
        }
    }
}
