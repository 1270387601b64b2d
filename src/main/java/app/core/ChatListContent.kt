/*
 * Fills a LazyListScope for the conversation list from a snapshot of state and callbacks. It first
 * adds either a header or filter pills, depending on headerVisible. Then it adds either a welcome
 * item, or an optional broadcast card, an empty-filter row, one item per chat and a trailing
 * spacer. The fixed string keys let the lazy list keep the identity of these singleton items.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

class ChatListContent(
        val selectedCount: Int,
        val pendingCount: Int,
        val headerVisible: MutableState<Boolean>,
        val selectedFilter: MutableState<ChatFilter>,
        val broadcast: MutableState<BroadcastDetail?>,
        val listState: MutableState<Boolean>,
        val pageState: MutableState<Int>,
        val chats: List<Any>,
        val selectedIds: Set<String>,
        val filter: ChatFilter,
        val scope: CoroutineScope,
        val onFilterSelect: () -> Unit,
        val onHeaderAction: () -> Unit,
        val onHeaderClick: (Any?) -> Unit,
        val onChatClick: (String) -> Unit,
        val onChatLongClick: (String) -> Unit,
        val onChatMenu: (String) -> Unit,
        val onChatArchive: (String) -> Unit,
        val onChatPin: (String) -> Unit,
        val onChatDelete: (String) -> Unit,
        val onChatMute: (String) -> Unit,
        val onChatSelected: suspend (String) -> Boolean,
        val actions: AppPalette,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        val lazyListScope = listScope
        // The two checks are complementary, so exactly one of the header and the pills is added.
        if (!headerVisible.value) {
            lazyListScope.item(key = "chats_header") {
                conversationListCardsLambda(filter,
                        onHeaderClick,
                        pendingCount,
                        selectedCount,
                        onFilterSelect,
                        onHeaderAction,
                        headerVisible,
                        listState,
                        this)
            }
        }
        if (headerVisible.value) {
            lazyListScope.item(key = "filter_pills") {
                conversationListGridLambda(filter,
                        onHeaderClick,
                        pendingCount,
                        selectedCount,
                        onFilterSelect,
                        headerVisible,
                        this)
            }
        }
        // The welcome item shows only when all four conditions hold. With no chats but
        // pendingCount 1, the else branch adds no chat rows and no empty-filter row, since the
        // filter is ALL, but still adds the spacer.
        if (chats.isEmpty() && filter == ChatFilter.ALL && selectedCount == 0 &&
                pendingCount == 0) {
            lazyListScope.item(key = "chats_empty",
                    content = { conversationListWelcomeLambda(actions, this) })
        } else {
            val bd = broadcast.value
            // The broadcast card appears only under the ALL filter, even when a broadcast is set.
            if (bd != null && filter == ChatFilter.ALL) {
                lazyListScope.item(
                        key = "broadcast_card",
                        content = { conversationListMenuLambda(scope, actions, broadcast as MutableState<Any>, listState, this) }
                )
            }
            // The row for an empty filtered result has no key, unlike the other singleton items.
            if (chats.isEmpty() && filter != ChatFilter.ALL) {
                lazyListScope.item(content = { conversationListRowsLambda(actions, filter, this) })
            }
            // By position, the two ItemLambda arguments fill the key and contentType slots of
            // LazyListScope.items, both worked out per index from chats.
            lazyListScope.items(chats.size,
                    ItemLambda(ItemKeyFactory(23.toByte()), chats, 11.toByte()),
                    ItemLambda(ItemKeyFactory(24.toByte()), chats, 12.toByte()),
                    ChatItemLambda(chats,
                            selectedIds,
                            onChatClick,
                            onChatLongClick,
                            onChatSelected,
                            onChatMenu,
                            onChatArchive,
                            onChatPin,
                            onChatDelete,
                            onChatMute,
                            pageState))
            // The spacer is added only in this branch, so the welcome state has none.
            lazyListScope.item(content = { ConversationListSingletons.topSpacerLambda.invoke(this, currentComposer, 0) })
        }
    }
}
