package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

/**
 * Holds a target and two ints for a one-argument call; mode picks the call, and the argument is
 * cast to the type that call expects, so a mismatched argument throws ClassCastException.
 */
public final class DispatchFunction implements Function1 {
   public final byte mode;
   public final Object target;
   public final int firstArg;
   public final int secondArg;

   public DispatchFunction(byte mode, int firstArg, int secondArg, Object target) {
      this.mode = mode;
      this.target = target;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object argument) {
      // Only mode 0 reaches MultiParagraph; mode 1 and every other value share the StrategyKt
      // branch.
      switch (this.mode) {
         case 0:
            return LibraryLambdas.invokeStatic(MultiParagraph.class, "getPathForRange$lambda$11", (Path)this.target, this.firstArg, this.secondArg, (ParagraphInfo)argument);
         case 1:
         default:
            return LibraryLambdas.invokeStatic(StrategyKt.class, "moveKeylineAndCreateShiftedKeylineList$lambda$5", (KeylineList)this.target, this.firstArg, this.secondArg, (KeylineListScope)argument);
      }
   }
}
