package app.core

/** Build-time call media settings, touched once when AppStartupInitializer sets up the call manager. */
object CallMediaDefaults
