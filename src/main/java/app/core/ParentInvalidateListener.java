package app.core;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class ParentInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener store;
    public final View view;

    public ParentInvalidateListener(ViewPropertyAnimatorUpdateListener idStore, View view) {
        this.store = idStore;
        this.view = view;
    }

    /**
     * Hands every animation frame to the listener with the view. WindowDecorActionBar's listener
     * redraws its container's parent, which must be a non-null View or this call throws.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.store.onAnimationUpdate(this.view);
    }
}
