package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The trailing slot of the add-contact id field: the progress indicator while a search runs. */
class TrailingIconLambda(
    private val palette: AppPalette,
    private val scanning: MutableState<Boolean>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        LoadingIndicator(scanning, palette, composer, changed)
    }
}
