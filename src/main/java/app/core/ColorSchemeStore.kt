package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The colour scheme picked in Settings ("default", "navy", "teal_tint", "warm", "dark", "light"). */
object ColorSchemeStore {
    val selected = MutableStateFlow("default")
}
