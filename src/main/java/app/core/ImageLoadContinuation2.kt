package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import com.welrotra.domain.model.LinkPreview
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects the flow at [index] through an [IndexedEmitter] into [results];
 * the last collector to finish closes [results].
 */
suspend fun collectIndexed(
    flows: Array<out Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    results: SendChannel<Any?>,
) {
    try {
        flows[index].collect(IndexedEmitter(results, index))
    } finally {
        // Running in finally counts flows that fail or are cancelled too. Only the last one to
        // finish closes results, so it closes exactly once.
        if (remaining.decrementAndGet() == 0) {
            results.close(null)
        }
    }
}

suspend fun loadPreviewImage(
    preview: LinkPreview,
    state: MutableState<ImageBitmap?>,
    version: Int,
) {
    // With no image, state is left unchanged.
    val image = preview.image ?: return
    // Decoding runs on Default. state is written only after returning to the caller's context.
    val decoded = withContext(Dispatchers.Default) {
        loadPreviewBitmap(image, version)
    }
    state.value = decoded
}

/** Hands [target], [index] and [settings] to [performStep] within [scope]. */
suspend fun runStep(
    target: StepTarget,
    index: Int,
    settings: StepSettings,
    scope: StepScope,
): Any? = performStep(target, index, settings, scope)
