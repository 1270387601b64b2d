package app.core

import kotlinx.coroutines.coroutineScope

/** Runs one background sync now, the same one ServiceReconnector.requestSync launches. */
suspend fun triggerSync() = coroutineScope { SixHourRefreshJob(0)(this) }
