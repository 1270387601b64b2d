/*
 * Moves a service to the foreground through the three-argument startForeground, passing i2 as the
 * foreground service type.
 */
package app.core;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundServiceHelper {
    public static void startForegroundCompat(Service service, int i, Notification notification, int i2) {
        service.startForeground(i, notification, i2);
    }
}
