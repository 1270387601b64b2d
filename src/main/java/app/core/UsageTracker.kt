/*
 * Tracks app usage time, folds finished hours and days into a bounded queue of usage events,
 * persists that state as JSON and uploads the queue. UsageTracker holds one PersistedUsageState
 * that every method replaces with a copy and marks dirty; save writes it only when dirty. Call
 * load first, since it restores state and sets the hourly watermark. startSession, recordHourly
 * and uploadPending each call rollOverDay before their own work, so a day change is closed out
 * before new data lands in the counters.
 */
package app.core

class UsageTracker(
    val appInfo: AppInfo,
    val storage: UsageStorage,
    timeZoneProvider: TimeZoneProvider,
    val calendar: UsageCalendar
) {
    /**
     * Start time of the running session, or null when none runs.
     */
    var sessionStart: Long? = null
    /**
     * Time the last session stopped; startSession uses it to decide whether a return continues
     * that session.
     */
    var lastActiveTime: Long? = null
    /**
     * Consecutive failed uploads, reset to 0 by a successful upload.
     */
    var idleCount = 0
    var stats = PersistedUsageState(0L, emptyList(), "", -1, "", 0L, 0)
    var dirty = false

    fun stopSession(now: Long) {
        val start = sessionStart ?: return
        // Integer division truncates, so 2500 ms counts as 2 seconds; a clock moving backwards
        // counts as 0.
        val seconds = ((now - start) / 1000L).coerceAtLeast(0L)
        if (seconds > 0) {
            stats = stats.copy(screenSeconds = stats.screenSeconds + seconds)
        }
        sessionStart = null
        lastActiveTime = now
    }

    fun pruneOldEntries(now: Long) {
        // Entries whose day is more than 604800000 ms (seven days) before now are dropped.
        val cutoff = now - 604800000L
        // The early return leaves dirty unset when nothing would be removed.
        if (stats.days.all { it.day >= cutoff }) return
        stats = stats.copy(days = stats.days.filter { it.day >= cutoff })
        dirty = true
    }

    fun addEntry(entry: UsageEvent) {
        // The event was built with the current nextSequence, which is then incremented for the
        // next event.
        stats = stats.copy(
            nextSequence = stats.nextSequence + 1,
            days = stats.days + entry
        )
        if (stats.days.size > 48) {
            // Only the newest 48 events are kept; the oldest are discarded.
            stats = stats.copy(days = stats.days.takeLast(48))
        }
        dirty = true
    }

    suspend fun uploadPending(): Boolean {
        val now = SystemTime.now().toEpochMillis()
        rollOverDay(now)
        pruneOldEntries(now)
        val token = CallId.sessionToken?.takeIf { !it.isBlank() }
        var success = true
        if (token != null) {
            // Oldest events go first; handled events are dropped and a failure stops the upload.
            while (stats.days.isNotEmpty()) {
                when (CallId.uploadUsageEvent(stats.days.first(), token).ordinal) {
                    0, 1 -> {
                        stats = stats.copy(days = stats.days.drop(1))
                        dirty = true
                    }
                    2 -> {
                        success = false
                        break
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // A run with no token or an empty queue counts as success.
        idleCount = if (success) 0 else idleCount + 1
        save()
        return success
    }

    fun load() {
        val saved = storage.read()
        if (saved != null) {
            // Unreadable or undecodable JSON leaves the current stats in place.
            val restored = runCatching { json.decode(saved, PersistedUsageState.serializer()) }.getOrNull()
            if (restored != null) {
                stats = restored
            }
        }
        val now = SystemTime.now().toEpochMillis()
        if (stats.lastHourDay.isEmpty()) {
            val (day, hour) = calendar.dayAndHour(now)
            // At hour 14 the watermark becomes hour 13 of today, so recordHourly skips every
            // earlier hour and starts at 13.
            stats = stats.copy(lastHourDay = day, lastHour = hour - 1)
            dirty = true
        }
        pruneOldEntries(now)
        save()
    }

    fun recordHourly(days: List<UsageDay>) {
        val now = SystemTime.now().toEpochMillis()
        rollOverDay(now)
        val (currentDay, currentHour) = calendar.dayAndHour(now)
        // Days and hours are sorted before the loop, so the watermark only moves forward.
        for (day in days.sortedWith(FieldComparator(10))) {
            for (hour in day.hours.sortedWith(FieldComparator(11))) {
                val date = day.date
                val hourIndex = hour.hour
                val lastDay = stats.lastHourDay
                val lastHour = stats.lastHour
                // Skip hours that were already recorded.
                if (date <= lastDay && (date != lastDay || hourIndex <= lastHour)) {
                    continue
                }
                // The current hour is still in progress, so the watermark stays before it.
                if (day.date >= currentDay && (day.date != currentDay || hour.hour >= currentHour)) {
                    continue
                }
                // The watermark moves before the age check below, so an hour it skips is not
                // considered again.
                stats = stats.copy(lastHourDay = day.date, lastHour = hour.hour)
                // An hour older than the cutoff still moves the watermark but adds no event.
                if (calendar.hourStartMillis(hour.hour, day.date) >= now - 604800000L) {
                    val eventDate = day.date
                    addEntry(
                        UsageEvent(
                            CallId.deviceId(),
                            appInfo.packageName,
                            appInfo.versionName,
                            appInfo.versionCode,
                            "hourly",
                            calendar.hourStartMillis(hour.hour, eventDate),
                            eventDate,
                            hour.count,
                            hour.total,
                            hour.average,
                            hour.peak,
                            hour.low,
                            hour.complete,
                            hour.label,
                            hour.detail,
                            0L,
                            0,
                            stats.nextSequence,
                            now,
                            458752
                        )
                    )
                }
            }
        }
        // One save covers every event added in the loop.
        save()
    }

    fun startSession() {
        val now = SystemTime.now().toEpochMillis()
        rollOverDay(now)
        // A running session is not restarted and its start time is kept.
        if (sessionStart != null) return
        sessionStart = now
        val last = lastActiveTime
        // A return within a minute continues the previous session.
        if (last == null || now - last >= 60000L) {
            stats = stats.copy(sessionCount = stats.sessionCount + 1)
        }
        lastActiveTime = null
        dirty = true
        save()
    }

    fun save() {
        if (!dirty) return
        // If the write fails, dirty stays true, so the next save retries.
        runCatching {
            storage.write(json.encode(PersistedUsageState.serializer(), stats))
            dirty = false
        }
    }

    fun rollOverDay(now: Long) {
        val timeZone = calendar.timeZone
        val today = calendar.dayAndHour(now).first
        // On first use the day is set without producing a daily event.
        if (stats.currentDay.isEmpty()) {
            stats = stats.copy(currentDay = today)
            dirty = true
            return
        }
        if (today == stats.currentDay) return
        val todayStart = DateValue.parse(today).toLocalDate().atStartOfDay(timeZone.zoneId()).toInstant()
        val todayStartMillis = Timestamps.fromEpochSeconds(todayStart.nano, todayStart.epochSecond).toEpochMillis()
        val sessionWasActive = sessionStart != null
        // Stopping at the start of today adds the time up to that point to the previous day's
        // seconds.
        stopSession(todayStartMillis)
        // Close out the previous day as a daily event.
        if (stats.screenSeconds > 0L || stats.sessionCount > 0) {
            val previousDay = stats.currentDay
            val previousStart = DateValue.parse(previousDay).toLocalDate().atStartOfDay(timeZone.zoneId()).toInstant()
            addEntry(
                UsageEvent(
                    CallId.deviceId(),
                    appInfo.packageName,
                    appInfo.versionName,
                    appInfo.versionCode,
                    "daily",
                    Timestamps.fromEpochSeconds(previousStart.nano, previousStart.epochSecond).toEpochMillis(),
                    previousDay,
                    0,
                    0.0,
                    null,
                    0.0,
                    null,
                    false,
                    null,
                    null,
                    stats.screenSeconds,
                    stats.sessionCount,
                    stats.nextSequence,
                    now,
                    327424
                )
            )
        }
        // The counters restart from zero for the new day.
        stats = stats.copy(currentDay = today, screenSeconds = 0L, sessionCount = 0)
        if (sessionWasActive) {
            // A session that spanned the change of day carries on, counted from the start of
            // today.
            sessionStart = todayStartMillis
        }
        dirty = true
    }

    companion object {
        @JvmField
        val json: JsonCodec = JsonCodecs.create(JsonSetup(12))
    }
}
