package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The policy bundle in effect; null until one is restored or fetched. */
object FlagSourceProvider {
    @JvmField
    val state = MutableStateFlow<PolicyBundle?>(null)

    fun bundle(): PolicyBundle? = state.value
}
