/*
 * Packs thirty composable content functions into one Function3 class, chosen by the byte id fixed
 * at construction. invoke casts its three untyped arguments to a layout scope, the Composer and
 * the Integer change flags, then forwards them to the chosen function and returns its result. Most
 * targets expect a RowScope, but several need a different scope, so the id must match the scope
 * the caller actually supplies.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

public final class ComposableRowLambda implements Function3 {
   /**
    * Picks the target in invoke: values 0 to 28 each have their own case, and every other byte,
    * negatives included, falls to the default case.
    */
   public final byte id;

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch(this.id) {
      case 0:
         return LeadingIconContent.content((RowScope)scope, (Composer)composer, (Integer)changed);
      case 1:
         return TrailingIconContent.content((RowScope)scope, (Composer)composer, (Integer)changed);
      case 2:
         return ActionButtons.primaryButton((RowScope)scope, (Composer)composer, (Integer)changed);
      case 3:
         return ActionButtons.secondaryButton((RowScope)scope, (Composer)composer, (Integer)changed);
      case 4:
         return ActionButtons.endCallButton((RowScope)scope, (Composer)composer, (Integer)changed);
      case 5:
         return ActionButtons.muteButton((RowScope)scope, (Composer)composer, (Integer)changed);
      case 6:
         // Case 6 is the only target that takes an AnimatedVisibilityScope.
         return MainActivityLambdas.animatedContent((AnimatedVisibilityScope)scope, (Composer)composer, (Integer)changed);
      case 7:
         return MediaEditorSingletonsKt.addButtonContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 8:
         return MediaEditorSingletonsKt.cancelButtonContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 9:
         return HeaderContents.headerContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 10:
         return CommonDefaults.defaultContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 11:
         return ButtonContentLambda.content((RowScope)scope, (Composer)composer, (Integer)changed);
      case 12:
         return BadgeContents.badgeContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 13:
         return ChatBubbleContents.bubbleTimeContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 14:
         return ChatBubbleContents.bubbleTextContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 15:
         return ChatBubbleContents.bubbleStatusContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 16:
         return ChatBubbleContents.bubbleAvatarContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 17:
         return ChatBubbleContents.bubbleReplyContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 18:
         return ChatBubbleContents.bubbleMenuContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 19:
         return ChatBubbleContents.bubbleReactionContent((RowScope)scope, (Composer)composer, (Integer)changed);
      case 20:
         // Cases 20 and 21 need a ColumnScope, unlike the RowScope cases around them.
         return QrContactScreenSingletons.getSubtitleText((ColumnScope)scope, (Composer)composer, (Integer)changed);
      case 21:
         return QrContactScreenSingletons.getCaptionText((ColumnScope)scope, (Composer)composer, (Integer)changed);
      case 22:
         return QrContactScreenSingletons.getItemIconText((RowScope)scope, (Composer)composer, (Integer)changed);
      case 23:
         return QrContactScreenSingletons.getShareButton((RowScope)scope, (Composer)composer, (Integer)changed);
      case 24:
         return QrContactScreenSingletons.getScanQrButton((RowScope)scope, (Composer)composer, (Integer)changed);
      case 25:
         return QrContactScreenSingletons.getText((RowScope)scope, (Composer)composer, (Integer)changed);
      case 26:
         return QrContactScreenSingletons.getIconText((RowScope)scope, (Composer)composer, (Integer)changed);
      case 27:
         return QrContactScreenSingletons.getContact_setup_button_actions((RowScope)scope, (Composer)composer, (Integer)changed);
      case 28:
         // Case 28 and the default both need a LazyItemScope, so an out-of-range id still requires
         // a lazy-list item scope.
         return ResourceMonitorComposables.headerOneContent((LazyItemScope)scope, (Composer)composer, (Integer)changed);
      default:
         return ResourceMonitorComposables.headerTwoContent((LazyItemScope)scope, (Composer)composer, (Integer)changed);
      }
   }

   /**
    * Nothing checks the id here; an unknown value only shows up as the default target being
    * rendered.
    */
   public ComposableRowLambda(byte id) {
      this.id = id;
   }
}
