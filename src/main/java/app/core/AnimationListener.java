/*
 * Several unrelated animations share this one listener: the byte kind chosen at construction picks
 * the branch in each callback. Kinds 0 to 5 cast target to TransitionController and kind 6 casts
 * it to ActionBarOverlayLayout, so a mismatched pair throws ClassCastException on the first
 * callback that uses it. Start branches mostly make views visible (0) and end branches make them
 * invisible (4). Kind 1 reveals the leading, center and trailing views and runs the icon toward 1,
 * kind 0 runs it back toward 0 and hides those views at the end, and kinds 4 and 5 swap the front
 * and back panels.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class AnimationListener extends AnimatorListenerAdapter {
    /**
     * Picks the branch in every callback; kinds 0 to 6 have branches, and any other value falls
     * through to the empty superclass methods.
     */
    public final byte kind;
    /**
     * Used without a null check by kinds 0 to 6, so it must be non-null for them.
     */
    public final Object target;

    public AnimationListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel, so kinds 0 to 5 still run their
        // end branch when cancelled, and kind 6 clears its fields here and again at end.
        switch (kind) {
            case 6:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            // Hides the three views that kind 1 makes visible at start; a null view is skipped.
            case 0:
                TransitionController transitionController = (TransitionController) this.target;
                View view = transitionController.leadingView;
                if (view != null) {
                    view.setVisibility(4);
                }
                View view2 = transitionController.centerView;
                if (view2 != null) {
                    view2.setVisibility(4);
                }
                View view3 = transitionController.trailingView;
                if (view3 != null) {
                    view3.setVisibility(4);
                }
                break;
            // Kind 1 has no end step, so the views it revealed stay visible.
            case 1:
            default:
                super.onAnimationEnd(animation);
                break;
            // Kinds 2 and 3 undo their start step: the content is hidden (4) while the animation
            // runs and shown again (0) when it ends.
            case 2:
                ((TransitionController) this.target).setContentVisibility(0);
                break;
            case 3:
                ((TransitionController) this.target).setContentVisibility(0);
                break;
            // Kind 4 shows the back panel at start, so at end only the front panel is hidden.
            case 4: {
                View view4 = ((TransitionController) this.target).frontPanel;
                if (view4 != null) {
                    view4.setVisibility(4);
                    break;
                }
                break;
            }
            // Kind 5 mirrors kind 4: the front panel is shown at start and the back panel is
            // hidden here.
            case 5: {
                View view5 = ((TransitionController) this.target).backPanel;
                if (view5 != null) {
                    view5.setVisibility(4);
                    break;
                }
                break;
            }
            case 6:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                TransitionController transitionController = (TransitionController) this.target;
                View view = transitionController.iconView;
                // The icon runs back only when the icon view is an AnimatedIconView and the
                // controller is not pinned; otherwise nothing happens.
                if (view instanceof AnimatedIconView && !transitionController.pinned) {
                    AnimatedIconView animatedIcon = (AnimatedIconView) view;
                    ValueAnimator valueAnimator = animatedIcon.animator;
                    // The animator is cancelled before it is retargeted, so a half-run icon
                    // restarts from where it is: progress 0.6 animates from 0.6 to 0 over 250 ms.
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    valueAnimator.setFloatValues(animatedIcon.progress, 0.0f);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                    break;
                }
                break;
            case 1:
                TransitionController transitionController2 = (TransitionController) this.target;
                View view2 = transitionController2.leadingView;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                View view3 = transitionController2.centerView;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                View view4 = transitionController2.trailingView;
                if (view4 != null) {
                    // A pinned controller keeps the trailing view visible (0); otherwise it stays
                    // invisible (4) during the reveal.
                    view4.setVisibility(transitionController2.pinned ? 0 : 4);
                }
                View view5 = transitionController2.iconView;
                if (view5 instanceof AnimatedIconView && !transitionController2.pinned) {
                    AnimatedIconView animatedIcon2 = (AnimatedIconView) view5;
                    ValueAnimator valueAnimator2 = animatedIcon2.animator;
                    if (valueAnimator2.isStarted()) {
                        valueAnimator2.cancel();
                    }
                    // Completed is reset before the run toward 1, unlike the kind 0 run toward 0,
                    // which leaves it unchanged.
                    animatedIcon2.completed = false;
                    valueAnimator2.setFloatValues(animatedIcon2.progress, 1.0f);
                    valueAnimator2.setDuration(250L);
                    valueAnimator2.start();
                    break;
                }
                break;
            case 2:
                ((TransitionController) this.target).setContentVisibility(4);
                break;
            case 3:
                ((TransitionController) this.target).setContentVisibility(4);
                break;
            case 4:
                TransitionController transitionController3 = (TransitionController) this.target;
                View view6 = transitionController3.backPanel;
                if (view6 != null) {
                    view6.setVisibility(0);
                    // Both offsets use the panel's own width: with width 300, translationX and the
                    // scroll X are both 300.
                    view6.setTranslationX(view6.getWidth());
                    view6.scrollTo(view6.getWidth(), 0);
                    break;
                }
                break;
            case 5:
                TransitionController transitionController4 = (TransitionController) this.target;
                View view7 = transitionController4.frontPanel;
                if (view7 != null) {
                    view7.setVisibility(0);
                    break;
                }
                break;
            // Covers kind 6 and unknown kinds, which do nothing at start.
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
