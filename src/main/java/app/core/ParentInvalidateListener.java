/*
 * On each animation frame, invalidates the parent of the bound root view so the parent redraws.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class ParentInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final IdStore store;
    public final View view;

    public ParentInvalidateListener(IdStore idStore, View view) {
        this.store = idStore;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((BindingWrapper) this.store.wrapper).rootView.getParent()).invalidate();
    }
}
