package app.core

import androidx.compose.runtime.mutableStateOf

// Process-wide Compose state holder, initially null.
object SharedState {
    /**
     * Typed Any?, so readers must cast; Compose readers recompose when it changes.
     */
    val mutableStateRef = mutableStateOf<Any?>(null)

    /** The state's values as a flow, for code outside composition. */
    val current: kotlinx.coroutines.flow.Flow<Any?> get() = androidx.compose.runtime.snapshotFlow { mutableStateRef.value }
}
