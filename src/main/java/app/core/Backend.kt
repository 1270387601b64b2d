package app.core

import kotlinx.coroutines.flow.SharedFlow

/** The backend of an ApiSession: its shared event stream. */
class Backend(@JvmField val stream: SharedFlow<Any?>)
