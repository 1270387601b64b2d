package app.core;

/** LocalVideoTrack's companion; no caller uses a member of it. */
public final class LocalVideoTrackCompanion {
}
