package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Content of one lazy-list slot, drawn for the item at [index]. */
interface QueuedContent {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int)
}
