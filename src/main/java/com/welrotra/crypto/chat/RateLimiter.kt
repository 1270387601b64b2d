package com.welrotra.crypto.chat

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Collections
import java.util.LinkedHashMap

/** Allows at most 1 acquisition per key per [windowMs] window. */
class RateLimiter(
  private val windowMs: Long,
  private val now: () -> Long,
) {

  /**
   * [last] maps each key to the timestamp of its last acquisition.
   */
  private val last = MutableStateFlow<Map<String, Long>>(emptyMap())

  fun reset() {
    last.value = emptyMap()
  }

  fun tryAcquire(key: String): Boolean {
    while (true) {
      val prev = last.value
      val nowMs = now()
      val prevSentAtMs = prev[key]
      // With windowMs 1000 and a last acquisition at 5000, the key is refused until 6000.
      if (prevSentAtMs != null && nowMs - prevSentAtMs < windowMs) {
        return false
      }

      // Copy the immutable map and add the key's new timestamp.
      val next = when {
        prev.isEmpty() -> Collections.singletonMap(key, nowMs)
        else -> LinkedHashMap(prev).also {
          it[key] = nowMs
        }
      }

      // After a lost race, the loop rereads the map and clock and checks the window again.
      if (last.compareAndSet(prev, next)) return true
    }
  }
}
