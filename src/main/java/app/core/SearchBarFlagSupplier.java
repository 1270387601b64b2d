package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

public final class SearchBarFlagSupplier implements Function0 {
   public final byte mode;
   public final Animatable animatable;

   public SearchBarFlagSupplier(Animatable animatable, byte mode) {
      this.mode = mode;
      this.animatable = animatable;
   }

   @Override
   public final Object invoke() {
      boolean flag;
      // Mode 0 reads whether the bar has opened at all (progress above 0) and any other mode whether it
      // is fully open (progress 1); the boolean is returned boxed.
      switch (this.mode) {
         case 0:
            flag = (Boolean) LibraryLambdas.invokeStatic(SearchBarKt.class, "SearchBarImpl_j1jLAyQ$lambda$37$lambda$36", this.animatable);
            break;
         default:
            flag = (Boolean) LibraryLambdas.invokeStatic(SearchBarKt.class, "SearchBarImpl_j1jLAyQ$lambda$31$lambda$30", this.animatable);
      }

      return flag;
   }
}
