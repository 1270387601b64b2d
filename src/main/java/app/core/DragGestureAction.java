/*
 * Wraps a TextDragObserver so a no-argument callback can later run one of two
 * LongPressTextDragObserverKt functions on it, chosen by a fixed mode byte.
 */
package app.core;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

public final class DragGestureAction implements ActionCallback {
    public final TextDragObserver dragObserver;
    public final byte mode;

    public DragGestureAction(TextDragObserver textDragObserver, byte b) {
        this.mode = b;
        this.dragObserver = textDragObserver;
    }

    /**
     * Mode 0 calls d, and any other value calls b.
     */
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return LongPressTextDragObserverKt.d(this.dragObserver);
            default:
                return LongPressTextDragObserverKt.b(this.dragObserver);
        }
    }
}
