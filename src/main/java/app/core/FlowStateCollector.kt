/*
 * Collects one ApiClient flow for as long as the calling coroutine runs, passing each value to a
 * FlowStateEmitter built from the stored states and a kind of 0 or 1.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FlowStateCollector(
    private val scope: OsState,
    private val store: XhStore,
    private val pinState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val busyState: MutableState<*>,
    private val kind: Byte
) {
    // kind 0 follows defaultScope, any other kind follows loadingStateRef; neither flow completes
    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            // this.scope is the OsState property here, not the CoroutineScope parameter, which is
            // never used.
            ApiClient.defaultScope.collect(FlowStateEmitter(this.scope, store, pinState, errorState, busyState, 0))
        } else {
            ApiClient.loadingStateRef.collect(FlowStateEmitter(this.scope, store, pinState, errorState, busyState, 1))
        }
    }
}
