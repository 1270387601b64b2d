package app.core

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A source that watches a state until told to stop. */
interface ObservedSource {
    fun stopObserving(state: State<*>)
}

/**
 * Undoes a DisposableEffect's setup when it leaves the composition: kind 5 removes the observer
 * [second] from the lifecycle of [first]; kind 3 (SwitchLambda kind 23, the ringing-call effect) stores the
 * id of the call manager [first]'s active call in the origin state [second]; kind 6 makes the source [second]
 * stop watching the state [first].
 */
class EffectDisposer(private val first: Any?, private val second: Any?, private val op: Int) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (op) {
            5 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            3 -> (second as MutableState<String?>).value = (first as CallManager).activeCall.value?.id
            else -> (second as ObservedSource).stopObserving(first as State<*>)
        }
    }
}
