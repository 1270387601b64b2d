/*
 * Holds the captured arguments for one of three composable calls and replays them when invoked
 * with a Composer and an int flags value. Each constructor fixes switchIndex (0 tooltip popup, 1
 * icon button, 2 message overlay) and fills the same generic slots with that call's arguments.
 * invoke switches on that index, casts the slots back to the types the constructor took, and
 * appends p1 and p2. Branches 0 and 1 reach a static library method named by string through
 * LibraryLambdas.invokeStatic, while the last branch calls MessageContextOverlay directly.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import java.util.List;

public final class ComposableLambda4 implements Function2 {
   /**
    * Chooses the branch in invoke; only 0 and 1 have their own cases, so any other value,
    * including 2, runs the overlay branch.
    */
   public final byte switchIndex;
   /**
    * The slots anchor, secondValue, thirdValue and fourthValue hold different types per
    * constructor, so they are only valid under the switchIndex that the same constructor set.
    */
   public final Object anchor;
   public final boolean enabled;
   public final Object secondValue;
   public final Object thirdValue;
   public final Object fourthValue;
   public final Function0 action;
   public final Function2 content;
   /**
    * Composer change-flags bitmask captured at construction and forwarded with the stored
    * arguments.
    */
   public final int changed;

   /**
    * Popup form: the position provider, tooltip state, coroutine scope and mutable state fill the
    * generic slots, read back by case 0.
    */
   public ComposableLambda4(PopupPositionProvider anchor, TooltipState secondValue, Function0 action, CoroutineScope thirdValue, boolean enabled, MutableState fourthValue, Function2 content, int changed) {
      super();
      this.switchIndex = (byte)0;
      this.anchor = anchor;
      this.secondValue = secondValue;
      this.action = action;
      this.thirdValue = thirdValue;
      this.enabled = enabled;
      this.fourthValue = fourthValue;
      this.content = content;
      this.changed = changed;
   }

   /**
    * Icon-button form: modifier, shape, colors and interaction source fill the slots in that
    * order, read back by case 1.
    */
   public ComposableLambda4(Modifier anchor, Function0 action, boolean enabled, Shape secondValue, IconButtonColors thirdValue, MutableInteractionSource fourthValue, Function2 content, int changed) {
      super();
      this.switchIndex = (byte)1;
      this.anchor = anchor;
      this.action = action;
      this.enabled = enabled;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.fourthValue = fourthValue;
      this.content = content;
      this.changed = changed;
   }

   /**
    * Overlay form: the rect, title string, callback and list fill the slots; the parameter order
    * differs from the other constructors but the slot meaning is fixed per form.
    */
   public ComposableLambda4(Rect anchor, boolean enabled, String secondValue, Function1 thirdValue, List fourthValue, Function0 action, Function2 content, int changed) {
      super();
      this.switchIndex = (byte)2;
      this.anchor = anchor;
      this.enabled = enabled;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.fourthValue = fourthValue;
      this.action = action;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.switchIndex) {
         case 0:
            // The argument order mirrors the constructor; p1 must be a Composer and p2 a boxed
            // Integer, or the casts throw ClassCastException.
            return LibraryLambdas.invokeStatic(BasicTooltipKt.class, "TooltipPopup$lambda$10", (PopupPositionProvider)this.anchor, (TooltipState)this.secondValue, this.action, (CoroutineScope)this.thirdValue, this.enabled, (MutableState)this.fourthValue, this.content, this.changed, (Composer)p1, ((Integer)p2).intValue());
         case 1:
            // Same pattern as case 0, with the captured changed value passed ahead of the live
            // Composer and flags.
            return LibraryLambdas.invokeStatic(IconButtonKt.class, "IconButtonImpl$lambda$4", (Modifier)this.anchor, this.action, this.enabled, (Shape)this.secondValue, (IconButtonColors)this.thirdValue, (MutableInteractionSource)this.fourthValue, this.content, this.changed, (Composer)p1, ((Integer)p2).intValue());
         default:
            // low bit set forces the overlay to recompose
            MessageContextOverlayKt.MessageContextOverlay((Rect)this.anchor, this.enabled, (String)this.secondValue, (Function1)this.thirdValue, (List)this.fourthValue, this.action, this.content, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            // p2 is not used in this branch, and the call's result is dropped in favour of Unit.
            return Unit.INSTANCE;
      }
   }
}
