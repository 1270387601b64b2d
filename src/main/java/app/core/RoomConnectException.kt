package app.core

/** A group call room failed to connect to the SFU. */
class RoomConnectException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
