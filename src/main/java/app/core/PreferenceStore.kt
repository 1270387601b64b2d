/*
 * Reads and writes string preferences, with helpers that store the chat list's id sets and mute
 * map as JSON strings under fixed keys.
 */
package app.core

import android.content.SharedPreferences
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** String values kept in one SharedPreferences file. */
class PreferenceStore(private val prefs: SharedPreferences, kind: Byte) {
    /**
     * Null when the key was never written or was removed.
     */
    fun getString(key: String): String? = prefs.getString(key, null)

    fun put(key: String, value: String) {
        // apply writes to disk in the background, but a getString right after already sees the new
        // value.
        prefs.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    // The chat list marks, under the keys SessionManager and TaskCoroutine kind 11 load them by.
    fun savePinned(ids: Set<String>) = put("pinned_conversations_json", Json.encodeToString(SetSerializer(String.serializer()), ids))

    fun saveUnpinned(ids: Set<String>) = put("archived_conversations_json", Json.encodeToString(SetSerializer(String.serializer()), ids))

    fun saveBlackList(ids: Set<String>) = put("locked_conversations_json", Json.encodeToString(SetSerializer(String.serializer()), ids))

    /**
     * Stored as a JSON object, for example c1 mapped to 5 becomes {"c1":5}, and an empty map
     * becomes {}.
     */
    fun savePublicKeys(mutedUntil: Map<String, Long>) =
        put("muted_conversations_json", Json.encodeToString(MapSerializer(String.serializer(), Long.serializer()), mutedUntil))
}
