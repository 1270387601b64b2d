/*
 * Passes each value to the wrapped collector after a transform chosen by the fixed mode number.
 * Each mode casts the untyped value to the type it expects, so a mismatched value throws
 * ClassCastException.
 */
package app.core

import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.flow.FlowCollector

public class FilteringCollector(private val downstream: FlowCollector<Any?>, private val mode: Byte) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val filtered = (value as HeaderEntry?)?.let { HeaderParts(it.firstPart(), it.secondPart(), it.thirdPart()) }
                downstream.emit(filtered)
            }
            // Keeps only messages that are not text, have a null body, or whose body parseSegments
            // turns into null.
            1 -> downstream.emit((value as List<Message>).filter { (it.content as? MessageContent.Text)?.body?.let<String, kotlin.collections.List<MessageSegment>?>(ApiClient::parseSegments) == null })
            2 -> if (value != null) downstream.emit(value)
            3 -> downstream.emit(CollectionUtils.toList((value as Map<String, InodeRecord>).values))
            // Mode 4 keeps entries with state 1; every other unlisted mode number keeps state 2.
            4 -> downstream.emit((value as Map<String, TrackInfoHolder>).filterValues { it.state == 1.toByte() })
            else -> downstream.emit((value as Map<String, TrackInfoHolder>).filterValues { it.state == 2.toByte() })
        }
    }
}
