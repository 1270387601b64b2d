package app.core

/** The 1:1 peer connection's health as the watchdog sees it. */
enum class PeerHealth { HEALTHY, PENDING, DEAD, GONE }
