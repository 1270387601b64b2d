package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The content of the add-contact button: a progress indicator while adding, else icon and label. */
class AddButtonContentLambda(
    private val palette: AppPalette,
    private val adding: MutableState<Boolean>,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        AddButtonContent(adding, palette, scope, composer, changed)
    }
}
