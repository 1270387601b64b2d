/*
 * Builds a reverse lookup from each string resource's resolved, trimmed text to its key, then
 * publishes the whole map in one assignment.
 */
package app.core

import androidx.compose.runtime.mutableStateOf
import org.jetbrains.compose.resources.getString
import kotlin.coroutines.cancellation.CancellationException

object NameResolver {
  val resolvedNames = mutableStateOf<Map<String, String?>>(emptyMap())

  suspend fun resolveNames() {
    val result = HashMap<String, String>()
    for ((key, resource) in StringResourceIndex.strings.value) {
      val value = try {
        getString(resource)
      } catch (e: CancellationException) {
        throw e
      } catch (_: Throwable) {
        null
      } ?: continue
      val id = value.trim()
      // Empty text, text over 60 characters and format strings with '%' are skipped; when two keys
      // resolve to the same text, such as "OK", the first key wins.
      if (id.isEmpty() || id.length > 60) continue
      if (id.contains('%')) continue
      if (result[id] != null) continue
      result[id] = key
    }
    resolvedNames.value = result
  }
}
