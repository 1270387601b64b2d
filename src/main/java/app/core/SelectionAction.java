/*
 * A no-argument function that calls one of three static lambdas declared in SelectionController on
 * the held controller, through LibraryLambdas. Kind 0 selects the modifier lambda and kind 1 the
 * second onRemembered lambda.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.modifiers.SelectionController;

public final class SelectionAction implements Function0 {
   public final byte kind;
   public final SelectionController value;

   public SelectionAction(SelectionController value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      SelectionController controller = this.value;
      switch (kind) {
         case 0:
            return LibraryLambdas.invokeStatic(SelectionController.class, "modifier$lambda$0", controller);
         case 1:
            return LibraryLambdas.invokeStatic(SelectionController.class, "onRemembered$lambda$2", controller);
         // Any kind other than 0 or 1 runs onRemembered$lambda$1.
         default:
            return LibraryLambdas.invokeStatic(SelectionController.class, "onRemembered$lambda$1", controller);
      }
   }
}
