package com.welrotra.crypto.chat

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Collections
import java.util.LinkedHashMap

/**
 * A per-key cooldown gate. Each successful use of a key increases its attempt count, and the
 * cooldown before the next use is taken from [steps] by that count, or [maxMs] once the count
 * runs past the end of [steps].
 *
 * Thread-safe via optimistic compare-and-swap on an immutable map.
 */
class BackoffLimiter(
    /**
     * Cooldown durations in milliseconds. After the _i_-th use, the cooldown is `steps[i - 1]`.
     */
    private val steps: LongArray,
    /**
     * Cooldown in milliseconds used once the attempt count exceeds the length of [steps].
     */
    private val maxMs: Long,
    private val now: () -> Long,
) {

    /** State for a key: last attempt time (ms) and attempt count. */
    data class State(
        val at: Long,
        val count: Int,
    )

    /**
     * Per-key cooldown state. This is tracked as an immutable map so that we can atomically
     * compare and update this map.
     */
    private val state = MutableStateFlow<Map<String, State>>(emptyMap())


    /** Clears all state. */
    fun reset() {
        state.value = emptyMap()
    }

    /** Clears the cooldown for only [key], leaving all other keys' cooldowns intact. */
    fun reset(key: String) {
        do {
            val prev = state.value
            // An absent key needs no write, so the map is left unchanged.
            if (!prev.containsKey(key)) return
        } while (!state.compareAndSet(prev, prev.minus(key)))
    }

    /**
     * Attempts to acquire usage for [key]: if no previous attempt exists or the
     * current cooldown has elapsed, records a new attempt and returns `true`. Otherwise returns
     * `false` (caller waits or ignores).
     */
    fun tryAcquire(key: String): Boolean {
        while (true) {
            val prev = state.value
            // The time is read inside the loop, so a retry after a lost race checks against a
            // fresh clock.
            val nowMs = now()
            val entry = prev[key]

            if (entry != null) {
                // Stored counts start at 1. With steps [1000, 5000] and maxMs 60000, the cooldowns
                // after successive uses are 1000, 5000, then 60000.
                val idx = entry.count - 1
                val cdMs = when {
                    idx >= 0 && idx < steps.size -> steps[idx]
                    else -> maxMs // value too large; go to max
                }

                // If the time since this attempt is less than expected it's too soon
                if (nowMs - entry.at < cdMs) {
                    return false
                }
            }

            // Record this attempt and increase the attempt count.
            val entry2 = State(
                at = nowMs,
                count = (entry?.count ?: 0) + 1,
            )

            // Copy the immutable map with the updated entry.
            val next = when {
                // Maps are never changed after being published, because the compare-and-set relies
                // on the old snapshot staying as it was read.
                prev.isEmpty() -> Collections.singletonMap(key, entry2)
                else -> LinkedHashMap(prev).also {
                    it[key] = entry2
                }
            }

            // Another caller changed the map since it was read, so loop and check the cooldown
            // again.
            if (state.compareAndSet(prev, next)) return true
        }
    }
}
