/*
 * Runs one of three background jobs picked by the type byte: fetching the maximum file size into
 * target once, sampling a ResourceMonitor every 30 seconds, or refreshing LanguageCache each
 * minute and just after local midnight. data must be the ResourceMonitor or CoroutineScope that
 * the chosen job casts it to.
 */
package app.core

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toLocalDateTime

internal class ConfigSyncTask(
    private val type: Byte,
    private val target: MutableState<Int?>?,
    private val data: Any?
) {
    suspend fun run() {
        when (type) {
            0.toByte() -> configSync()
            1.toByte() -> monitor()
            else -> timezoneTick()
        }
    }

    private suspend fun configSync() {
        val config = withContext(Dispatchers.IO) { ApiClient.fetchClientConfig() }
        val key = config?.value ?: ""
        // A missing config and a blank value both stop here without touching target.
        if (key.isBlank()) return
        try {
            val settings = ApiClient.fetchSettings(key)
            if (settings.isSuccess) {
                val sizeStr = settings.getOrThrow()["maxFileSizeMb"]
                val size = sizeStr?.toIntOrNull(10)
                // Only a positive base-10 integer is stored, so "0", "-5" or "12MB" leave target
                // unchanged; a failed settings result or any exception is ignored.
                if (size != null && size > 0) target?.value = size
            }
        } catch (_: Exception) { }
    }

    private suspend fun monitor() {
        val monitor = data as ResourceMonitor
        while (true) {
            try {
                monitor.collectSample()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                t::class.simpleName
                t.message
            }
            delay(30_000L)
        }
    }

    private suspend fun timezoneTick() {
        val scope = data as CoroutineScope
        while (scope.isActive) {
            LanguageCache.language.value = LanguageCache.currentLanguage()
            LanguageCache.refresh()
            // Wake up again within a minute, or just after the next local midnight.
            val zone = TimeZone.currentSystemDefault()
            val now = Clock.System.now()
            val midnight = now.toLocalDateTime(zone).date.plus(1L, DateTimeUnit.DAY)
                .toJavaLocalDate().atStartOfDay(zone.toJavaZoneId()).toInstant()
            var delayMs = Instant.fromEpochSeconds(midnight.epochSecond, midnight.nano).minus(now).inWholeMilliseconds
            if (delayMs < 0L) delayMs = 0L
            // At 23:59:30 the gap is 30000 ms, so it sleeps 30250 ms and wakes 250 ms after
            // midnight; at noon it sleeps the 60000 ms cap.
            delay(min(60_000L, delayMs + 250L))
        }
    }
}
