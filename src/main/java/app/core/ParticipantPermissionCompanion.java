package app.core;

/**
 * The companion of ParticipantPermission; it holds nothing.
 */
public final class ParticipantPermissionCompanion {
}
