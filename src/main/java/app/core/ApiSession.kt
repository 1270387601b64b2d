package app.core

/** A session whose backend streams relay events; SignalingCoroutine kind 11 collects them. */
class ApiSession(@JvmField val backend: Any?)
