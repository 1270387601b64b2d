package app.core

import android.content.SharedPreferences

/** String values kept in one SharedPreferences file. */
class PreferenceStore(private val prefs: SharedPreferences, kind: Byte) {
    fun getString(key: String): String? = prefs.getString(key, null)

    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
