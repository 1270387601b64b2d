/*
 * Suspend loops that run as long-lived effects, writing into Compose state until cancelled. Each
 * returns at once when its flag is off. One loads backup metadata once; the others send read
 * receipts every 3 s, update a call timer each second and sample levels every 60 ms into a
 * 40-entry window.
 */
package app.core

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.math.MathUtils.clamp
import com.welrotra.domain.model.Call
import kotlinx.coroutines.delay

suspend fun loadBackupInfo(
    enabled: Boolean,
    list: FeatureRouter?,
    state: MutableState<BackupStatus?>,
) {
    if (!enabled) return
    state.value = list?.fetchBackupMetadata()
}

suspend fun ChatViewModel.keepReadReceipt(
    conversation: String,
    visible: MutableState<Boolean>,
    visibleState: Boolean,
) {
    if (!visible.value || !visibleState) return
    try {
        while (true) {
            sendReadReceipt(conversation, true)
            delay(3000L)
        }
    } finally {
        // Runs on cancellation too, so leaving the loop always sends a final false.
        sendReadReceipt(conversation, false)
    }
}

suspend fun trackElapsed(
    call: Call,
    elapsed: MutableLongState,
    state: Boolean,
) {
    if (!state) return
    val startMillis: Long? = call.startedAt?.toEpochMilliseconds()
    while (true) {
        // With a start time, seconds come from the wall clock (90500 ms gives 90); without one the
        // value counts up by one per tick.
        elapsed.longValue = if (startMillis != null) {
            (kotlin.time.Clock.System.now().toEpochMilliseconds() - startMillis) / 1000L
        } else {
            elapsed.longValue + 1L
        }
        delay(1000L)
    }
}

suspend fun sampleLevels(
    callback: () -> Int,
    levels: SnapshotStateList<Float>,
    active: MutableState<Boolean>,
    state: Boolean,
) {
    if (!state) return
    while (true) {
        val level = callback().coerceAtLeast(0)
        // A level of 6000 maps to 0.5; 12000 and above map to 1.
        levels.add(clamp(level / 12000f, 0f, 1f))
        // Drops the oldest samples so at most 40 remain.
        while (levels.size > 40) levels.removeAt(0)
        active.value = !active.value
        delay(60L)
    }
}
