package app.core

/** Ledger of processed message keys; [add] is true only for a key not seen before. */
class IdStore {
    val ids: MutableSet<String> = LinkedHashSet()

    @Synchronized
    fun add(key: String): Boolean = ids.add(key)
}
