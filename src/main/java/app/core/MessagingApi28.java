package app.core;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

/**
 * The messaging-style calls of API 28 and later that NotificationMessage makes.
 */
public final class MessagingApi28 {

    private MessagingApi28() {
    }

    public static Parcelable asParcelable(Person person) {
        return person;
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}
