/*
 * Static wrappers over Notification.MessagingStyle for creating a style, adding a message and
 * setting a conversation title; the two setters return the style so calls can be chained.
 */
package app.core;

import android.app.Notification;

public abstract class MessagingStyleHelper {
   public static Notification.MessagingStyle addMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
      return style.addMessage(message);
   }

   public static Notification.MessagingStyle createMessagingStyle(CharSequence userDisplayName) {
      return new Notification.MessagingStyle(userDisplayName);
   }

   public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle style, CharSequence title) {
      return style.setConversationTitle(title);
   }
}
