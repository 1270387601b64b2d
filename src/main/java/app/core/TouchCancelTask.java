/*
 * Runnables that act on a ForwardingListener's source view, reading its mSrc field and calling its
 * clearCallbacks and onForwardingStarted methods through LibraryLambdas helpers. Kind 0 only stops
 * the view's parent from intercepting touches. Any other kind starts forwarding when the view
 * allows it: it cancels the view's own touch handling and sets the listener's mForwarding field.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.ForwardingListener;

public final class TouchCancelTask implements Runnable {
    public final byte kind;
    public final ForwardingListener listener;

    public TouchCancelTask(ForwardingListener popupForwardingTouchListener, byte b) {
        this.kind = b;
        this.listener = popupForwardingTouchListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewParent parent = ((View) LibraryLambdas.readField(ForwardingListener.class, "mSrc", this.listener)).getParent();
                // A view without a parent makes this a no-op.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                ForwardingListener popupForwardingTouchListener = this.listener;
                LibraryLambdas.invokeDeclared(ForwardingListener.class, "clearCallbacks", popupForwardingTouchListener);
                View view = (View) LibraryLambdas.readField(ForwardingListener.class, "mSrc", popupForwardingTouchListener);
                // Forwarding starts only for an enabled view that is not long-clickable, and only
                // if onForwardingStarted returns true; otherwise the task ends after clearing
                // callbacks.
                if (view.isEnabled() && !view.isLongClickable() && (Boolean) LibraryLambdas.invokeDeclared(ForwardingListener.class, "onForwardingStarted", popupForwardingTouchListener)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL: ends the view's own press handling.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    // The event goes back to the pool after onTouchEvent returns and must not be
                    // touched afterwards.
                    cancelEvent.recycle();
                    // mForwarding is set to true only on this path, after the cancel has reached
                    // the view.
                    LibraryLambdas.writeField("androidx.appcompat.widget.ForwardingListener", "mForwarding", popupForwardingTouchListener, true);
                    return;
                }
                return;
        }
    }
}
