package app.core

/** Options a group call room is created with. */
class RoomOptions(val crypto: CryptoOptions? = null)
