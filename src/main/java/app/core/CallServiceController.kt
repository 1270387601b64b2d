package app.core

import android.content.Context

/**
 * Held in ServiceLocator.callServiceController for the call foreground service; [kind] 8 is the
 * one AppSession builds. No caller reads a member yet.
 */
class CallServiceController(
    val context: Context,
    val kind: Int,
)
