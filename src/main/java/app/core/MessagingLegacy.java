package app.core;

import android.app.Notification;

/**
 * The messaging-style message before API 28, whose sender is only a name.
 */
public final class MessagingLegacy {

    private MessagingLegacy() {
    }

    @SuppressWarnings("deprecation")
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}
