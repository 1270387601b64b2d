/*
 * Reports animation progress to a shared TransitionController. Every start sets animation state 3,
 * and an end sets state 1 for phase 0 or state 2 for any other phase. After the end state is set,
 * a pending action stored on the controller is posted to the view, and the controller's flag is
 * cleared.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class StateAnimatorListener extends AnimatorListenerAdapter {
   public final byte phase;
   public final TransitionController controller;
   public final AnimatedView view;

   public StateAnimatorListener(TransitionController transitionController, AnimatedView view, byte phase) {
      this.phase = phase;
      this.controller = transitionController;
      this.view = view;
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      // All three branches set the same state, so phase only changes the behaviour at the end.
      switch(this.phase) {
      case 0:
         this.controller.setAnimState(3);
         break;
      case 1:
         this.controller.setAnimState(3);
         break;
      default:
         this.controller.setAnimState(3);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      switch(this.phase) {
      case 0:
         this.controller.setAnimState(1);
         if (this.controller.hasPendingAction) {
            this.view.post(this.controller.pendingAction);
            // Clearing the flag after posting stops a later end, from this listener or another one
            // sharing the controller, from posting the same action twice.
            this.controller.hasPendingAction = false;
         }
         break;
      case 1:
         this.controller.setAnimState(2);
         if (this.controller.hasPendingAction) {
            this.view.post(this.controller.pendingAction);
            this.controller.hasPendingAction = false;
         }
         break;
      default:
         this.controller.setAnimState(2);
         if (this.controller.hasPendingAction) {
            this.view.post(this.controller.pendingAction);
            this.controller.hasPendingAction = false;
         }
      }

   }
}
