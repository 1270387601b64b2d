package app.core

import kotlinx.coroutines.flow.SharedFlow

/** Owner of a shared event stream; SignalingCoroutine kind 9 relays its events. */
class Holder(@JvmField val connector: SharedFlow<Any?>)
