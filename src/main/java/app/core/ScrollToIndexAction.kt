/*
 * Runs as a suspend block in a coroutine scope and animates a list or a pager to a fixed index,
 * returning when the animation ends.
 */
package app.core

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToIndexAction(
    private val state: ScrollableState,
    private val index: Int,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val toThumbProgress = this.kind
        val scrollTo = this.index
        // Kinds below 6 expect a LazyListState and scroll by item, and any other kind expects a
        // PagerState and scrolls by page, so a kind that does not match the state fails the cast.
        if (toThumbProgress.toInt() < 6) {
            val s: LazyListState = this.state as LazyListState
            s.animateScrollToItem(scrollTo)
        } else {
            val s: PagerState = this.state as PagerState
            s.animateScrollToPage(scrollTo)
        }
    }
}
