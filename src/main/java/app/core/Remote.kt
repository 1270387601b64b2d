package app.core

/** A remote participant of a group call, as the SFU names it. */
class Remote(val sid: String, val identity: String)
