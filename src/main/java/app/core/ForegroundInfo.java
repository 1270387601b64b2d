/*
 * Immutable value holding a notification id, a notification and a foreground service type;
 * equality, hashing and the text form use all three.
 */
package app.core;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;
    public final int foregroundServiceType;

    public final Notification notification;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) o;
        // notification must be non-null, because both equals and hashCode call methods on it
        // directly.
        return this.notificationId == foregroundInfo.notificationId && this.foregroundServiceType == foregroundInfo.foregroundServiceType && this.notification.equals(foregroundInfo.notification);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the usual multiplier of 31. For example, id 1, type 0 and a notification hash h
        // give (1*31+0)*31+h = 961+h; int overflow wraps around.
        return (((this.notificationId * 31) + this.foregroundServiceType) * 31) + this.notification.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ForegroundInfo{mNotificationId=" + this.notificationId + ", mForegroundServiceType=" + this.foregroundServiceType + ", mNotification=" + this.notification + '}';
    }
}
