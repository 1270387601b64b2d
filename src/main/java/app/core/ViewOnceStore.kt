package app.core

import java.util.concurrent.ConcurrentHashMap

/** File ids of received view-once attachments. */
object ViewOnceStore {
    private val fileIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun register(fileId: String) {
        fileIds.add(fileId)
    }
}
