/*
 * Calls ApiClient.terminateAllSessions and then refreshSessions with the three states treated as a
 * Boolean, a nullable String and a List<SessionInfo>, passing the controller scope rather than the
 * invoking one.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

        class StateSetupCoroutine(
            val controller: CoroutineScope,
            val firstState: MutableState<*>,
            val secondState: MutableState<*>,
            val thirdState: MutableState<*>,
            val variant: Byte
        ) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(scope: CoroutineScope) {
                ApiClient.terminateAllSessions()
                // Both branches make the same call, so the variant does not change behavior.
                when (variant) {
                    0.toByte() -> refreshSessions(firstState as MutableState<Boolean>, secondState as MutableState<String?>, thirdState as MutableState<List<SessionInfo>>, controller)
                    else -> refreshSessions(firstState as MutableState<Boolean>, secondState as MutableState<String?>, thirdState as MutableState<List<SessionInfo>>, controller)
                }
            }
        }
