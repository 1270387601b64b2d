/*
 * Installs long-press drag detection on a pointer input scope, unless the handler was built
 * disabled. It shares one set of mutable states (both offsets, the pressed flag, the totalDrag and
 * lastDrag floats, and the drag-active flag), plus a drag marker, with four callbacks. These
 * callbacks are passed to detectDragGesturesAfterLongPress in the library's order: drag start,
 * drag end, drag cancel, then each drag move. Every callback reads and writes the same state
 * objects.
 */
package app.core;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class DragGestureHandler3 implements PointerInputEventHandler {
    public final boolean disabled;
    public final EventMarker dragState;
    public final MarkerInterface stateHolder;
    public final MutableState offsetX;
    public final MutableState offsetY;
    public final MutableState pressed;
    /**
     * totalDrag and lastDrag are the only state that the drag-move callback receives.
     */
    public final MutableFloatState totalDrag;
    public final MutableFloatState lastDrag;
    public final MutableState dragActive;

    public DragGestureHandler3(boolean disabled, EventMarker dragState, MarkerInterface stateHolder, MutableState offsetX,
            MutableState offsetY, MutableState pressed, MutableFloatState totalDrag, MutableFloatState lastDrag,
            MutableState dragActive) {
        this.disabled = disabled;
        this.dragState = dragState;
        this.stateHolder = stateHolder;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.pressed = pressed;
        this.totalDrag = totalDrag;
        this.lastDrag = lastDrag;
        this.dragActive = dragActive;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Long-press dragging is only detected while the handler is not disabled.
        if (!this.disabled) {
            // Each invocation builds fresh callback objects, but they all wrap the same state
            // instances held by this handler.
            Object objE = DragGestureDetectorKt.detectDragGesturesAfterLongPress(pointerInputScope,
                    new ChatScreenLambda(this.dragState, this.stateHolder, this.offsetX, this.offsetY, this.pressed, this.totalDrag, this.lastDrag),
                    new ComposeActionLambda(this.dragState, this.pressed, this.offsetX, this.totalDrag, this.lastDrag, this.dragActive, (byte) 4),
                    new BiometricAction(this.dragState, this.pressed, this.offsetX, this.totalDrag, this.lastDrag, (byte) 5, false),
                    new SwitchInvoker(this.totalDrag, this.lastDrag, (byte) 5), continuation);
            // If detection suspends, the suspension marker is passed up so the caller can resume
            // later; otherwise the handler finishes with Unit.
            if (objE == SuspendState.COROUTINE_SUSPENDED) {
                return objE;
            }
        }
        return Unit.INSTANCE;
    }
}
