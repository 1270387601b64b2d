package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The policy bundle in effect; null until one is restored or fetched. */
object FlagSourceProvider {
    @JvmField
    val state = MutableStateFlow<PolicyBundle?>(null)

    @JvmStatic
    fun bundle(): PolicyBundle? = state.value

    /** The bundle in effect, or the built-in defaults while none is held. */
    @JvmStatic
    fun current(): PolicyBundle = state.value ?: PolicyBundle.getDefaults()
}
