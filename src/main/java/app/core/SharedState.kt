package app.core

import androidx.compose.runtime.mutableStateOf

// Process-wide Compose state holder, initially null.
object SharedState {
    /**
     * Typed Any?, so readers must cast; Compose readers recompose when it changes.
     */
    val mutableStateRef = mutableStateOf<Any?>(null)
}
