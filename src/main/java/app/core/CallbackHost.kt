package app.core

import android.os.Handler

/** Owner of the [handler] its scheduled callbacks are posted on. */
interface CallbackHost {
    val handler: Handler
}

/** A task posted on a [CallbackHost]'s handler. */
interface ScheduledRunnable : Runnable
