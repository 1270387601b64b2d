/*
 * Fills a lazy chat list in a fixed order. The order is header, an optional send-button row, a
 * spacer, the actions row, one row per member string, another spacer, the ClickableLambda row and
 * a bottom spacer. An instance is passed where a LazyListScope content lambda is expected.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.core.f01

class ChatLazyListContent(
    private val items: List<String>,
    private val enabled: Boolean,
    private val selectedState: MutableState<*>,
    private val palette: AppPalette,
    private val typography: ChatUser,
    private val expandedState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val pendingState: MutableState<*>,
    private val listState: MutableState<*>,
    private val scrollState: MutableState<*>,
    private val dialogState: MutableState<String?>,
    private val onRetry: () -> Unit,
    private val headerText: String,
    private val footerText: String,
    private val selectionState: MutableState<*>,
    private val isLoading: Boolean,
    private val scope: f01,
    private val innerContent: (Any?) -> Unit,
    private val stateHolder: MutableState<*>
) : (LazyListScope) -> Unit {
    override fun invoke(scopeReceiver: LazyListScope) {
        scopeReceiver.item {
            ChatHeaderContent(enabled, selectedState, palette, items, typography, expandedState, loadingState, errorState, pendingState, listState, scrollState)
        }
        // The send-button row is added only while dialogState is non-null; otherwise the spacer
        // follows the header directly.
        if (dialogState.value != null) {
            scopeReceiver.item {
                SendButtonContent(palette, dialogState)
            }
        }
        scopeReceiver.item {
            SectionSpacer()
        }
        scopeReceiver.item {
            ChatActionsContent(palette, enabled, onRetry)
        }
        // Adds one MemberListItem per string, in list order. An empty list adds no rows, but every
        // other row is still added.
        scopeReceiver.items(items) { member ->
            MemberListItem(member, headerText, footerText, selectionState, palette)
        }

        scopeReceiver.item {
            MembersSectionSpacer()
        }

        scopeReceiver.item {
            // Receives the same dialogState that controls the send-button row, so both read one
            // shared value.
            ClickableLambda(isLoading, items, palette, scope, innerContent, stateHolder, dialogState)
        }

        scopeReceiver.item {
            BottomSpacer()
        }
    }
}
