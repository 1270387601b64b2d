package app.core

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the list to the item index mapped to [letter].
 */
internal class ScrollToLetterEffect(
    private val listState: LazyListState,
    private val indexByLetter: Map<Char, Int>,
    private val letter: Char,
) {
    suspend fun run() {
        // getValue throws NoSuchElementException for an unmapped letter, so callers must pass only
        // keys of indexByLetter.
        val idx = indexByLetter.getValue(letter)
        listState.scrollToItem(idx)
    }
}
