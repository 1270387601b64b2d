/*
 * Moves a service to the foreground with an explicit service type and absorbs the two refusals the
 * platform can raise.
 */
package app.core;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceHelper2 {
    public static void startForegroundSafely(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            // If the start is disallowed or a SecurityException is thrown, the method returns
            // normally, so callers cannot tell whether the service is in the foreground; other
            // exceptions propagate.
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException unused) {
            FeatureRouter featureRouter = FeatureRouter.getInstance();
            int serviceMarker = SystemForegroundService.m;
            featureRouter.getClass();
        } catch (SecurityException unused2) {
            FeatureRouter featureRouter2 = FeatureRouter.getInstance();
            int serviceMarker2 = SystemForegroundService.m;
            featureRouter2.getClass();
        }
    }
}
