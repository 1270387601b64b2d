/*
 * Groups several ViewPropertyAnimatorCompat instances and starts or cancels them together. start2
 * applies the shared delay, interpolator and listener to each animator before starting the
 * underlying view animation, and the running flag stops a second start or a cancel from acting
 * twice.
 */
package app.core;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ViewAnimator {
    public Interpolator interpolator;
    public ViewPropertyAnimatorListener updateListener;
    public boolean running;
    /**
     * -1 means no delay has been set; only values of 0 or more are passed to setStartDelay.
     */
    public long delay = -1;
    public final UpdateAction updateAction = new UpdateAction(this);
    public final ArrayList animators = new ArrayList();

    /**
     * Does nothing unless start2 has run, and clears running so the set can be started again.
     */
    public final void cancel() {
        if (this.running) {
            ArrayList animators = this.animators;
            int size = animators.size();
            for (int i = 0; i < size; i++) {
                ((ViewPropertyAnimatorCompat) animators.get(i)).cancel();
            }
            this.running = false;
        }
    }

    public final void start2() {
        if (this.running) {
            return;
        }
        ArrayList animators = this.animators;
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            ViewPropertyAnimatorCompat viewAnimation = (ViewPropertyAnimatorCompat) animators.get(i);
            long delay = this.delay;
            if (delay >= 0) {
                viewAnimation.setStartDelay(delay);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // The animator's target view is read from its mView WeakReference; if the view has
                // been collected, the interpolator step is skipped for that entry.
                View view = (View) ((WeakReference) LibraryLambdas.readField(ViewPropertyAnimatorCompat.class, "mView", viewAnimation)).get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (this.updateListener != null) {
                // The shared updateAction becomes each animator's listener, not updateListener
                // itself; updateListener only decides whether this happens.
                viewAnimation.setListener(this.updateAction);
            }
            View target = (View) ((WeakReference) LibraryLambdas.readField(ViewPropertyAnimatorCompat.class, "mView", viewAnimation)).get();
            if (target != null) {
                target.animate().start();
            }
        }
        // Set only after every animator in the list has been started; an empty list still marks
        // the set as running.
        this.running = true;
    }
}
