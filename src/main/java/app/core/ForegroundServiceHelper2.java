package app.core;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.Logger;

public abstract class ForegroundServiceHelper2 {
    public static void startForegroundSafely(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException unused) {
            Logger featureRouter = Logger.get();
            featureRouter.getClass();
        } catch (SecurityException unused2) {
            Logger featureRouter2 = Logger.get();
            featureRouter2.getClass();
        }
    }
}
