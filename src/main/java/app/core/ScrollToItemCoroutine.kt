/*
 * Animates the given lazy list back to its first item.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToItemCoroutine(
    listState: LazyListState,
) {
    listState.animateScrollToItem(0)
}
