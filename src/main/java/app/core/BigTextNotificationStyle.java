/*
 * Notification style that, when the compat builder applies it, wraps the platform builder in a
 * Notification.BigTextStyle with bigText and a null big-content title.
 */
package app.core;

import android.app.Notification;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public final class BigTextNotificationStyle extends NotificationCompat.Style {
    public CharSequence bigText;

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor callSignaler) {
        new Notification.BigTextStyle(callSignaler.getBuilder()).setBigContentTitle(null).bigText(this.bigText);
    }
}
