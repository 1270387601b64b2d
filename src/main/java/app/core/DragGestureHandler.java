/*
 * Pointer input handler that, while enabled holds true, runs Compose's detectDragGestures with
 * four callback objects built from the shared offset state, point list, threshold and drag offset.
 * When enabled is false it returns Unit at once and no drag is tracked.
 */
package app.core;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final MutableState enabled;
    public final MutableState offsetState;
    public final SnapshotStateList points;
    public final float threshold;
    public final MutableState dragOffset;

    public DragGestureHandler(MutableState enabled, MutableState offsetState, SnapshotStateList points, float threshold, MutableState dragOffset) {
        this.enabled = enabled;
        this.offsetState = offsetState;
        this.points = points;
        this.threshold = threshold;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, SuspendContinuation continuation) {
        // enabled is read once per invocation; changing it later does not stop a detection already
        // running from this call.
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            // In detectDragGestures order these are onDragStart, onDragEnd, onDragCancel and
            // onDrag; only the end handler sees the points list and threshold.
            Object detectDragGestures = DragGestureDetectorKt.detectDragGestures(pointerInputScope, new StateSetterLambda(this.offsetState, (byte) 24), new DragEndLambda(this.points, this.threshold, this.offsetState, this.dragOffset), new ClickHandler(this.offsetState, (byte) 6), new StateActionLambda(this.offsetState, (byte) 22), continuation);
            // A suspended result must be returned unchanged so the coroutine can resume here
            // later; otherwise detection has finished and Unit is returned.
            if (detectDragGestures == SuspendState.COROUTINE_SUSPENDED) {
                return detectDragGestures;
            }
        }
        return UnitResult.INSTANCE;
    }
}
