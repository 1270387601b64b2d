package app.core

/** Build-time call settings; their STUN and TURN strings are inlined where AppStartupInitializer reads them. */
object CallConfigDefaults
