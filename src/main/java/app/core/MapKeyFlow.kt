package app.core

import kotlinx.coroutines.flow.FlowCollector

class MapKeyFlow(private val upstream: FlowCollector<Any?>, private val key: String, private val kind: Byte) : FlowCollector<Any?> { // 맵에서 key 의 값을 꺼내 전달한다. kind 0 은 값이 없으면 빈 리스트를 보낸다.
    override suspend fun emit(value: Any?) { when (kind.toInt()) {
        // A missing key or null value becomes an empty list. A non-list value throws.
        0 -> upstream.emit((value as Map<*, *>).get(key) as List<*>? ?: emptyList<Any>())
        else -> upstream.emit((value as Map<*, *>).get(key))
    }}
}
