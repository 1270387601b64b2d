/*
 * One message of a messaging-style notification, made of text, a timestamp, a sender and an extras
 * bundle. toBundleArray flattens a list of them into Bundles under fixed string keys, and
 * toFrameworkMessage builds a platform MessagingStyle message. Both branch on API level 28: from
 * 28 the sender travels as a converted Person, while older releases get a person bundle or only
 * the name.
 */
package app.core;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationMessage {
    /**
     * Created empty for each message and never null; its contents go out under the "extras" key.
     */
    public final Bundle extras = new Bundle();
    public final String text;
    public final long timestamp;
    public final NotificationPerson sender;

    public NotificationMessage(String str, long timestamp, NotificationPerson notificationPerson) {
        this.text = str;
        this.timestamp = timestamp;
        this.sender = notificationPerson;
    }

    /**
     * An empty list yields an empty array. Every element must be a NotificationMessage with a
     * non-null sender, or the loop throws.
     */
    public static Bundle[] toBundleArray(ArrayList arrayList) {
        Bundle[] bundleArr = new Bundle[arrayList.size()];
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            NotificationMessage notificationMessage = (NotificationMessage) arrayList.get(i);
            NotificationPerson notificationPerson = notificationMessage.sender;
            Bundle bundle = new Bundle();
            bundle.putCharSequence("text", notificationMessage.text);
            bundle.putLong("time", notificationMessage.timestamp);
            // The sender's name is written under "sender" on every API level, in addition to the
            // person data below.
            bundle.putCharSequence("sender", notificationPerson.name);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 28) {
                bundle.putParcelable("sender_person", MessagingApi28.asParcelable(PersonConverter.toAndroidPerson(notificationPerson)));
            } else {
                bundle.putBundle("person", notificationPerson.toBundle());
            }
            bundle.putBundle("extras", notificationMessage.extras);
            bundleArr[i] = bundle;
        }
        return bundleArr;
    }

    public final Notification.MessagingStyle.Message toFrameworkMessage() {
        Notification.MessagingStyle.Message legacyMessage;
        Notification.MessagingStyle.Message message;
        int sdkInt = Build.VERSION.SDK_INT;
        long timestamp = this.timestamp;
        NotificationPerson notificationPerson = this.sender;
        String str = this.text;
        if (sdkInt >= 28) {
            // Before API 28 the platform message receives only the sender's name, so no other
            // person data reaches it.
            message = MessagingApi28.createMessage(str, timestamp, PersonConverter.toAndroidPerson(notificationPerson));
        } else {
            legacyMessage = MessagingLegacy.createMessage(str, timestamp, notificationPerson.name);
            message = legacyMessage;
        }
        return message;
    }
}
