package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrotra.domain.model.CallType

/** One row of the call history: the call, its peer (contact or "grp~" group) and its labels. */
data class CallHistoryItem(
    val id: String,
    val recipientId: String,
    val contactName: String,
    val callType: CallType,
    val status: String,
    val timeLabel: String,
    val durationSeconds: Long?,
    val isOutgoing: Boolean,
)

/** The filter chips of the call history, in chip order. */
enum class CallFilter { ALL, MISSED, INCOMING, OUTGOING }

/** Pull-to-refresh around the call history list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallHistoryRefreshBox(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = modifier, content = content)
}
