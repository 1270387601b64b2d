/*
 * Styles the CallSignaler's Notification.Builder as big text, with a null big content title and
 * the stored bigText.
 */
package app.core;

import android.app.Notification;

public final class BigTextNotificationStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void apply(CallSignaler callSignaler) {
        new Notification.BigTextStyle((Notification.Builder) callSignaler.builder).setBigContentTitle(null).bigText(this.bigText);
    }
}
