package app.core

/** The organisation's settings, as the server keeps them per organisation (name to value). */
object OrgPolicy {
    /** The settings of [orgId], or null when they can't be loaded. */
    suspend fun fetch(orgId: String): Map<String, String>? = ApiClient.fetchSettings(orgId).getOrNull()

    /** The settings a screen shows: those of [policy], or none set (the defaults) for null. */
    fun settingsFrom(policy: Map<String, *>?): Map<String, *> = policy ?: emptyMap<String, Any?>()

    /** The boolean setting [key] of [source]; null when the source or the key is missing or not a boolean. */
    fun flag(key: String, source: Map<String, *>?): Boolean? = when (val value = source?.get(key)) {
        is Boolean -> value
        else -> value?.toString()?.toBooleanStrictOrNull()
    }
}
