package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes the cloud backup once its confirm dialog closed: the result text goes to [status], the
 * refreshed backup metadata to [info], and [inProgress] is cleared when both are done.
 */
class GroupCoroutine(
    private val session: Credentials?,
    private val info: MutableState<BackupStatus?>,
    private val status: MutableState<String?>,
    private val inProgress: MutableState<Boolean>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        status.value = FeatureRouter.deleteBackup(session)
        info.value = FeatureRouter.fetchBackupMetadata()
        inProgress.value = false
    }
}
