/*
 * Samples process CPU and memory use plus power and battery state, keeps the last 480 samples in a
 * StateFlow, and folds each complete sample into per-hour averages and maxima grouped by local
 * date. collectSample holds the mutex while it derives CPU percent from the previous reading,
 * builds the sample and calls aggregateDaily. The daily rollups are restored from PreferenceStore
 * at construction and rewritten after each aggregation, so they outlive the process.
 * clearDailyStats empties both copies under the same mutex.
 */
package app.core

import android.content.IntentFilter
import android.os.Debug
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ResourceMonitor(
    private val context: DeviceProbe,
    private val prefs: PreferenceStore?,
    private val scope: CoroutineScope
): MonitorContract {
    private val json = Json { ignoreUnknownKeys = true }

    private val mutex = Mutex()
    private val recentSamples = MutableStateFlow<List<ResourceSample>>(emptyList())
    val samples: StateFlow<List<ResourceSample>> = recentSamples.asStateFlow()
    private val dailyStats = MutableStateFlow<List<DailyStat>>(emptyList())
    val daily: StateFlow<List<DailyStat>> = dailyStats.asStateFlow()
    /**
     * CPU seconds and epoch ms of the last reading with a known CPU time; while null, a sample
     * gets no CPU percent.
     */
    private var lastSample: Pair<Double, Long>? = null

    var collecting = false
    init {
        // Restore daily stats saved by a prior session.
        if (prefs != null) {
            val raw = prefs.getString("telemetry.resourceMonitor.daily")
            if (raw != null) {
                try {
                    // Malformed saved JSON leaves the list empty. Extra fields are tolerated
                    // because ignoreUnknownKeys is set.
                    dailyStats.value = json.decodeFromString(ListSerializer(DailyStat.serializer()), raw)
                } catch (_: Throwable) {
                    // ignore parse errors
                }
            }
        }
    }

     fun aggregateDaily(sample: ResourceSample) {
        // Samples without CPU (such as the first one) or without memory are neither aggregated nor
        // persisted.
        val cpu = sample.cpuPercent ?: return
        val mem = sample.memoryMb ?: return
        val ts = sample.timestampMs
        // bucket by local date + hour
        val instant = Instant.fromEpochMilliseconds(ts)
        val local = instant.toLocalDateTime(TimeZone.currentSystemDefault())
        // Zero-padded year-month-day strings sort lexically in date order, which the sort below
        // relies on.
        val dateStr = "${local.year.toString().padStart(4, '0')}-${local.monthNumber.toString().padStart(2, '0')}-${local.dayOfMonth.toString().padStart(2, '0')}"
        val hour = local.hour

        val list = dailyStats.value.toMutableList()
        val idx = list.indexOfFirst { it.date == dateStr }
        if (idx >= 0) {
            val current = list[idx]
            val hours = current.hours.toMutableList()
            val hIdx = hours.indexOfFirst { it.hour == hour }
            if (hIdx < 0) {
                hours.add(HourBucket(hour, cpu, mem, 1, cpu, mem, sample.charging, sample.thermalState, sample.lowPowerMode))
                hours.sortBy { it.hour }
            } else {
                val hs = hours[hIdx]
                // Running mean, e.g. avg 10.0 over 3 samples plus a new 20.0 gives (30 + 20) / 4 =
                // 12.5.
                val newAvgCpu = (hs.avgCpu * hs.samples + cpu) / (hs.samples + 1)
                val newAvgMem = (hs.avgMemoryMb * hs.samples + mem) / (hs.samples + 1)
                // Charging, thermal and low-power fields take the latest sample's values rather
                // than an aggregate.
                hours[hIdx] = HourBucket(
                    hour = hour,
                    avgCpu = newAvgCpu,
                    avgMemoryMb = newAvgMem,
                    samples = hs.samples + 1,
                    maxCpu = max(hs.maxCpu, cpu),
                    maxMemoryMb = max(hs.maxMemoryMb, mem),
                    charging = sample.charging,
                    thermalState = sample.thermalState,
                    lowPowerMode = sample.lowPowerMode
                )
            }
            list[idx] = DailyStat(date = current.date, hours = hours)
        } else {
            list.add(DailyStat(date = dateStr, hours = listOf(HourBucket(hour, cpu, mem, 1, cpu, mem, sample.charging, sample.thermalState, sample.lowPowerMode))))
            // keep most recent 30 days
            list.sortBy { it.date }
            // Trimming happens only when a new date is added. A date older than all 30 kept days
            // is dropped at once.
            while (list.size > 30) {
                list.removeAt(0)
            }
        }
        // Published even if the save below fails.
        dailyStats.value = list
        try {
            prefs?.put("telemetry.resourceMonitor.daily", json.encodeToString(ListSerializer(DailyStat.serializer()), list))
        } catch (_: Throwable) {
            // ignore persistence errors
        }
    }

    suspend fun collectSample(): ResourceSample = mutex.withLock {
        val now = Clock.System.now().toEpochMilliseconds()
        val cpuTime = context.cpuTimeSeconds()
        val previous = lastSample
        // CPU usage since the previous sample, rounded to one decimal
        val cpuPercent: Double? = if (previous != null) {
            val prevCpu = previous.first
            // Example: CPU time up 0.5 s over 2 s of wall time gives 25.0; a negative result is
            // clamped to 0.0.
            val elapsedSec = (now - previous.second) / 1000.0
            if (cpuTime != null && elapsedSec > 0.0) {
                val pct = (cpuTime - prevCpu) / elapsedSec * 100.0
                ((if (pct < 0.0) 0.0 else pct) * 10.0).roundToInt() / 10.0
            } else {
                null
            }
        } else {
            null
        }
        // Advances only on a known CPU time, so the next percent spans back to the last known
        // reading.
        if (cpuTime != null) {
            lastSample = Pair(cpuTime, now)
        }
        val pssBytes = runCatching {
            val info = Debug.MemoryInfo()
            Debug.getMemoryInfo(info)
            // totalPss is in kilobytes; 153600 kB becomes 157286400 bytes and then 150.0 MB below.
            info.totalPss * 1024L
        }.getOrNull()
        val memoryMb: Double? = if (pssBytes != null) (pssBytes / 1048576.0 * 10.0).roundToInt() / 10.0 else null
        val lowPower = context.isPowerSaveMode()
        val mode = if (context.isPowerSaveMode()) "power_save" else "normal"
        val charging: Boolean? = runCatching {
            val appContext = context.appContext ?: return@runCatching null
            // A null receiver returns the sticky battery intent without registering anything.
            val intent = appContext.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED")) ?: return@runCatching null
            // Status 2 or 5 counts as charging, 3 or 4 as not, and anything else, including the -1
            // default, as unknown.
            when (intent.getIntExtra("status", -1)) {
                2 -> true
                3, 4 -> false
                5 -> true
                else -> null
            }
        }.getOrNull()
        val sample = ResourceSample(now, cpuPercent, memoryMb, lowPower, mode, charging)
        recentSamples.value = (recentSamples.value + sample).takeLast(480)
        aggregateDaily(sample)
        sample
    }

    /** Drops the hourly rollups, in memory and in the saved copy. */
    suspend fun clearDailyStats() = mutex.withLock {
        dailyStats.value = emptyList()
        prefs?.remove("telemetry.resourceMonitor.daily")
    }

}
