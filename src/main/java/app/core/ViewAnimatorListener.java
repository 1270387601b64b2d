/*
 * Updates views on each animation frame, with the kind byte choosing what the animated float
 * drives. Kinds 0 and 3 set the value as alpha on a TransitionController's sheet header, sheet and
 * overlay. Kinds 1 and 2 pass it to applyProgress. Any other kind stores it as an AnimatedView's
 * progress and invalidates the view.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    /**
     * Must be a TransitionController for kinds 0 to 3 and an AnimatedView otherwise; a mismatched
     * pair fails with ClassCastException on the first frame.
     */
    public final Object target;

    public ViewAnimatorListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                TransitionController transitionController = (TransitionController) target;
                // The animator must produce Float values, as ofFloat does; an int animator would
                // fail this cast.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                View bottomSheetHeader = transitionController.bottomSheetHeader;
                // Each of the three views may be null and is then skipped, so a partly built sheet
                // still fades the views it has.
                if (bottomSheetHeader != null) {
                    bottomSheetHeader.setAlpha(floatValue);
                }
                View bottomSheet = transitionController.bottomSheet;
                if (bottomSheet != null) {
                    bottomSheet.setAlpha(floatValue);
                }
                View bottomSheetOverlay = transitionController.bottomSheetOverlay;
                if (bottomSheetOverlay != null) {
                    bottomSheetOverlay.setAlpha(floatValue);
                    return;
                }
                return;
            case 1:
                ((TransitionController) target).applyProgress((Float) valueAnimator.getAnimatedValue());
                return;
            case 2:
                ((TransitionController) target).applyProgress((Float) valueAnimator.getAnimatedValue());
                return;
            case 3:
                TransitionController transitionController2 = (TransitionController) target;
                float floatValue2 = (Float) valueAnimator.getAnimatedValue();
                View bottomSheetHeader2 = transitionController2.bottomSheetHeader;
                if (bottomSheetHeader2 != null) {
                    bottomSheetHeader2.setAlpha(floatValue2);
                }
                View bottomSheet2 = transitionController2.bottomSheet;
                if (bottomSheet2 != null) {
                    bottomSheet2.setAlpha(floatValue2);
                }
                View bottomSheetOverlay2 = transitionController2.bottomSheetOverlay;
                if (bottomSheetOverlay2 != null) {
                    bottomSheetOverlay2.setAlpha(floatValue2);
                    return;
                }
                return;
            default:
                AnimatedView animatedView = (AnimatedView) target;
                // The progress is stored before invalidate so the redraw reads the new value.
                animatedView.animationProgress = (Float) valueAnimator.getAnimatedValue();
                animatedView.invalidate(animatedView.invalidateBounds);
                return;
        }
    }
}
