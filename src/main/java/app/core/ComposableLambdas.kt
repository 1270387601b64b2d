package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.core.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

/** Composable item contents shared by the lazy lists. */
object ComposableLambdas {
    /** The section header above the favorite contacts (as ContactListScreen draws it). */
    val favHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(stringResource(Res.string.favorites)) }
}
