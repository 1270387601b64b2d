/*
 * Runs one update on a TransitionController, chosen by the action byte fixed at construction:
 * showing all bars, applying minimal-mode layout, moving buttons between the basic and extra
 * control rows to fit the width, starting one of three hide animators, or setting the UX state to
 * 2. It changes the controller's views and animators directly, so it belongs on the thread that
 * owns those views.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.welrotra.android.kp.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProgressViewUpdater implements Runnable {
  public final byte action;
  public final TransitionController owner;

  public ProgressViewUpdater(TransitionController transitionController, byte b) {
    this.action = b;
    this.owner = transitionController;
  }

  @Override
  public final void run() {
    TransitionController transitionController = this.owner;
    switch (this.action) {
      case 0:
        transitionController.showAllBars();
        return;
      case 1:
        View view = transitionController.timeBar;
        View view2 = transitionController.minimalControls;
        if (view2 != null) {
          // Visibility 0 is VISIBLE and 4 is INVISIBLE, so minimal controls show only in minimal
          // mode and otherwise still keep their layout space.
          view2.setVisibility(transitionController.isMinimalMode ? 0 : 4);
        }
        if (view != null) {
          int dimensionPixelSize =
              transitionController
                  .controlView
                  .getResources()
                  .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
          ViewGroup.MarginLayoutParams marginLayoutParams =
              (ViewGroup.MarginLayoutParams) view.getLayoutParams();
          if (marginLayoutParams != null) {
            // The time bar drops its bottom margin to 0 in minimal mode and otherwise uses
            // exo_styled_progress_margin_bottom; setLayoutParams is called again so the new margin
            // takes effect.
            marginLayoutParams.bottomMargin = transitionController.isMinimalMode ? 0 : dimensionPixelSize;
            view.setLayoutParams(marginLayoutParams);
          }
          if (view instanceof TimeBarView) {
            TimeBarView timeBarView = (TimeBarView) view;
            Rect rect = timeBarView.seekBounds;
            ValueAnimator valueAnimator = timeBarView.scrubberScalingAnimator;
            // Each branch cancels a running scrubber animator first, so it cannot overwrite the
            // scale set next.
            if (transitionController.isMinimalMode) {
              if (valueAnimator.isStarted()) {
                valueAnimator.cancel();
              }
              timeBarView.scrubberPaddingDisabled = true;
              timeBarView.scrubberScale = 0.0f;
              timeBarView.invalidate(rect);
            } else {
              // uxState 1 hides the scrubber (scale 0) with padding kept, 3 leaves it as it is,
              // and any other state shows it at scale 1.
              int i = transitionController.uxState;
              if (i == 1) {
                if (valueAnimator.isStarted()) {
                  valueAnimator.cancel();
                }
                timeBarView.scrubberPaddingDisabled = false;
                timeBarView.scrubberScale = 0.0f;
                timeBarView.invalidate(rect);
              } else if (i != 3) {
                if (valueAnimator.isStarted()) {
                  valueAnimator.cancel();
                }
                timeBarView.scrubberPaddingDisabled = false;
                timeBarView.scrubberScale = 1.0f;
                timeBarView.invalidate(rect);
              }
            }
          }
        }
        Iterator it = transitionController.shownButtons.iterator();
        while (it.hasNext()) {
          View view3 = (View) it.next();
          // A shown button turns INVISIBLE only when minimal mode is on and
          // shouldHideInMinimalMode accepts it; otherwise it is made VISIBLE.
          view3.setVisibility(transitionController.isMinimalMode && TransitionController.shouldHideInMinimalMode(view3) ? 4 : 0);
        }
        return;
      case 2:
        ValueAnimator valueAnimator2 = transitionController.overflowHideAnimator;
        View view4 = transitionController.overflowShowButton;
        View view5 = transitionController.controlView;
        ViewGroup viewGroup = transitionController.extraControls;
        ViewGroup viewGroup2 = transitionController.basicControls;
        if (viewGroup2 != null && viewGroup != null) {
          int width = view5.getWidth();
          // Before layout getWidth returns 0, so the available width is negative and every button
          // would count as overflowing.
          int paddingRight =
              (width - view5.getPaddingRight()) - view5.getPaddingLeft();
          // Move all extra controls back into the basic row before measuring.
          while (viewGroup.getChildCount() > 1) {
            // Taking the second-to-last child and inserting it at 0 each time returns extra
            // children in their original order while the extra row's last child stays:
            // [a,b,c,last] puts a,b,c at the front.
            View childAt = viewGroup.getChildAt(viewGroup.getChildCount() - 2);
            viewGroup.removeViewAt(viewGroup.getChildCount() - 2);
            viewGroup2.addView(childAt, 0);
          }
          if (view4 != null) {
            view4.setVisibility(8);
          }
          int c = TransitionController.getWidthWithMargins(transitionController.timeView);
          // The basic row's last child is left out of the sum and is never moved.
          int childCount = viewGroup2.getChildCount() - 1;
          for (int i2 = 0; i2 < childCount; i2++) {
            c += TransitionController.getWidthWithMargins(viewGroup2.getChildAt(i2));
          }
          // Example: 300 available, time view 100 and three buttons of 80 give 340; a 40-wide
          // overflow button makes 380, and moving the first button (380-80=300) is enough, so one
          // button moves.
          if (c > paddingRight) {
            if (view4 != null) {
              view4.setVisibility(0);
              c += TransitionController.getWidthWithMargins(view4);
            }
            ArrayList arrayList = new ArrayList();
            for (int i3 = 0; i3 < childCount; i3++) {
              View childAt2 = viewGroup2.getChildAt(i3);
              c -= TransitionController.getWidthWithMargins(childAt2);
              arrayList.add(childAt2);
              if (c <= paddingRight) {
                break;
              }
            }
            // Moved views go before the extra row's last child, keeping their left-to-right order.
            if (!arrayList.isEmpty()) {
              viewGroup2.removeViews(0, arrayList.size());
              for (int i4 = 0; i4 < arrayList.size(); i4++) {
                viewGroup.addView(
                    (View) arrayList.get(i4), viewGroup.getChildCount() - 1);
              }
            }
            return;
          }
          // When everything fits, a visible extra-controls panel is hidden by cancelling the show
          // animator and starting the hide animator, unless hiding is already running.
          View view6 = transitionController.extraControlsScrollView;
          if (view6 != null
              && view6.getVisibility() == 0
              && !valueAnimator2.isStarted()) {
            transitionController.overflowShowAnimator.cancel();
            valueAnimator2.start();
          }
        }
        return;
      case 3:
        transitionController.hideAllBarsAnimator.start();
        return;
      case 4:
        transitionController.hideMainBarAnimator.start();
        return;
      case 5:
        transitionController.hideProgressBarAnimator.start();
        // Besides hiding the progress bar, schedules hideControllerRunnable with a 2000 ms delay.
        transitionController.postDelayedRunnable(transitionController.hideControllerRunnable, 2000L);
        return;
      default:
        transitionController.setUxState(2);
        return;
    }
  }
}
