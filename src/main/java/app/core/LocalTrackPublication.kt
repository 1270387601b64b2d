package app.core

/** A track the local participant publishes in a group call. */
class LocalTrackPublication(val sid: String, val kind: String, val muted: Boolean)
