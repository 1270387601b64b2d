/*
 * Runnable posted for a PopupForwardingTouchListener. Kind 0 stops the view's parent from
 * intercepting touches. Any other kind cancels the pending press and, if forwarding can start,
 * cancels the view's own touch handling and marks the listener as forwarding.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchCancelTask implements Runnable {
    public final byte kind;
    public final PopupForwardingTouchListener listener;

    public TouchCancelTask(PopupForwardingTouchListener popupForwardingTouchListener, byte b) {
        this.kind = b;
        this.listener = popupForwardingTouchListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewParent parent = this.listener.view.getParent();
                // A view with no parent is left alone.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                PopupForwardingTouchListener popupForwardingTouchListener = this.listener;
                popupForwardingTouchListener.cancelPendingPress();
                View view = popupForwardingTouchListener.view;
                // Forwarding is skipped for disabled or long-clickable views, and also when
                // onForwardPressStart returns false.
                if (view.isEnabled() && !view.isLongClickable() && popupForwardingTouchListener.onForwardPressStart()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL: ends the view's own press handling.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    // The event came from the MotionEvent pool through obtain, so it is handed
                    // back with recycle once it has been delivered.
                    cancelEvent.recycle();
                    // Set only on the path where forwarding began, after the cancel event has been
                    // sent.
                    popupForwardingTouchListener.forwarding = true;
                    return;
                }
                return;
        }
    }
}
