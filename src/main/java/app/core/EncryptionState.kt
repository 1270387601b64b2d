package app.core

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** The group call's frame key material: current and previous key, its index, a counter and per-participant keys. */
class EncryptionState {
    var key: ByteArray? = null
    var keyIndex: Int = 0
    val counter = AtomicLong(0)
    var previousKey: ByteArray? = null
    val participantKeys: MutableMap<String, ByteArray> = ConcurrentHashMap()
}
