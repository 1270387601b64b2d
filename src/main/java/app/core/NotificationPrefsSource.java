package app.core;

/** Notification settings as the settings screen reads and writes them. */
public interface NotificationPrefsSource {
    SessionManager getPrefsProvider();

    String getNotificationSound(NotificationSoundKind soundKind);

    void setNotificationSound(NotificationSoundKind soundKind, String sound);

    void putBoolean(String key, boolean value);
}
