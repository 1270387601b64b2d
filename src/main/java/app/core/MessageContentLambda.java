/*
 * A composable function object that renders part of a message bubble, choosing by mode between the
 * actions content and the long-press content. Both branches receive the same captured palette,
 * haptic feedback, action callback, message and two mutable states. Compose passes the composer
 * and the change flags at call time.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.welrotra.domain.model.Message;

public final class MessageContentLambda implements SuspendFunction2 {
   /**
    * 0 selects messageBubbleActions; any other value selects messageBubbleLongPress.
    */
   public final byte mode;
   public final AppPalette navigator;
   public final HapticFeedback hapticFeedback;
   public final SuspendFunction2 onAction;
   public final Message message;
   public final MutableState expanded;
   public final MutableState showDialog;

   public MessageContentLambda(AppPalette navigator, HapticFeedback hapticFeedback, SuspendFunction2 onAction, Message message, MutableState expanded, MutableState showDialog, byte mode) {
      this.mode = mode;
      this.navigator = navigator;
      this.hapticFeedback = hapticFeedback;
      this.onAction = onAction;
      this.message = message;
      this.expanded = expanded;
      this.showDialog = showDialog;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
    switch (mode) {
      case 0:
        {
         Composer $composer = (Composer)composerArg;
         // changed is the Compose change bitmask, unboxed from the Integer that the generic invoke
         // receives.
         int changed = ((Integer)changedArg).intValue();
         return MessageBubbleKt.messageBubbleActions(this.navigator, this.hapticFeedback, this.onAction, this.message, this.expanded, this.showDialog, $composer, changed);
        }
      default:
        {
         Composer $composer = (Composer)composerArg;
         int changed = ((Integer)changedArg).intValue();
         return MessageBubbleKt.messageBubbleLongPress(this.navigator, this.hapticFeedback, this.onAction, this.message, this.expanded, this.showDialog, $composer, changed);
        }
    }
   }
}
