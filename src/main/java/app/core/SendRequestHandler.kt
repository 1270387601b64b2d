package app.core

import androidx.compose.runtime.MutableState

/** Click on the look-up button: looks up the id in the field as it reads at click time. */
class SendRequestHandler(
    private val lookup: (String) -> Unit,
    private val userId: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        lookup(userId.value)
    }
}
