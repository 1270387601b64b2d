package app.core;

/** The three notification channels with a chosen sound, in the order of their stored keys. */
public enum NotificationSoundKind {
    MESSAGES,
    VOICE_NOTES,
    CALL
}
