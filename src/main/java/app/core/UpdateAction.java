package app.core;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * The one listener a ViewAnimator sets on each of its animations: the owner's listener hears
 * one start when the first animation starts and one end when the last of them ends, and then the
 * owner counts as stopped.
 */
public final class UpdateAction extends ViewPropertyAnimatorListenerAdapter {
    public final ViewAnimator owner;
    public boolean started;
    public int endCount;

    public UpdateAction(ViewAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(View view) {
        if (this.started) {
            return;
        }
        this.started = true;
        if (this.owner.updateListener != null) {
            this.owner.updateListener.onAnimationStart(null);
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        int count = this.endCount + 1;
        this.endCount = count;
        ViewAnimator owner = this.owner;
        if (count == owner.animators.size()) {
            if (owner.updateListener != null) {
                owner.updateListener.onAnimationEnd(null);
            }
            this.endCount = 0;
            this.started = false;
            owner.running = false;
        }
    }
}
