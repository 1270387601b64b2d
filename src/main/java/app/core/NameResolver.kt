package app.core

import androidx.compose.runtime.mutableStateOf

object NameResolver {
  val resolvedNames = mutableStateOf<Map<String, String?>>(emptyMap())

  /**
   * Maps each resolved text back to its key. When texts repeat, the first key wins.
   */
  suspend fun resolveNames() {
    val result = HashMap<String, String>()
    for ((key, resource) in StringResourceIndex.strings.value) {
      // Failed lookups are skipped.
      val value = try {
        StringResources2.getString(resource)
      } catch (_: Throwable) {
        null
      } ?: continue
      val id = value.trim()
      if (id.isEmpty() || id.length > 60) continue
      if (id.contains('%')) continue
      if (result[id] != null) continue
      result[id] = key
    }
    resolvedNames.value = result
  }
}
