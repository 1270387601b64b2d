package app.core

/** End-to-end encryption options of a group call room. */
class CryptoOptions(val algorithm: CryptoAlgorithm, val keyProvider: KeyProvider)
