package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries message ids to its collectors; SignalingCoroutine kind 12 sends into it. */
class Pipe(@JvmField val sender: MutableSharedFlow<String>)
