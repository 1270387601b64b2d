package app.core;

/**
 * Handed to AppearanceSettingLambda: when one is given, an appearance pick is also saved to the
 * session preferences; without one only the in-memory state changes.
 */
public final class PersistenceToken {
}
