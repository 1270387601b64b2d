package app.core

/** Where SuspendInvocation finds the call engine: [manager] is the CallManager, or null when none runs. */
class CallSource(val manager: Any?)
