package app.core

/**
 * Who sends the telemetry: the app version, the platform string ("Android 14") and the client id
 * made at process start. Every uploaded event carries them.
 */
class ClientIdentity(val clientVersion: String, val clientPlatform: String, val clientDevice: String)
