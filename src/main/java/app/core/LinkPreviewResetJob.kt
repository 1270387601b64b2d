/*
 * Abandons a pending organization join. If isMine still holds a request id, that request is
 * cancelled through ApiClient first, because the id is wiped further down. A non-null listener
 * then clears its pending join, every state is reset, and expandedState takes onAction.
 */
package app.core

import androidx.compose.runtime.MutableState
import com.welrotra.domain.model.LinkPreview

suspend fun resetLinkPreview(
    onLinkClick: String,
    annotations: ApprovalListener?,
    onAction: String,
    isMine: MutableState<String>,
    isSelected: MutableState<Boolean>,
    colorValue: MutableState<Boolean>,
    style: MutableState<String>,
    selected: MutableState<LinkPreview?>,
    expandedState: MutableState<String>
) {
    val url = onLinkClick
    if (isMine.value.isNotBlank()) {
        ApiClient.cancelOrgRequest(url, isMine.value)
    }
    if (annotations != null) {
        (annotations as OrgPreferenceStore).clearPendingJoin()
    }
    isSelected.value = false
    colorValue.value = false
    isMine.value = ""
    style.value = ""
    selected.value = null
    expandedState.value = onAction
}
