/*
 * Holds one process-wide MutableStateFlow, defaultTimestamp, that starts at 0L.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class AppState implements UiMarker {
   public static final MutableStateFlow defaultTimestamp = StateFlowKt.MutableStateFlow(0L);
}
