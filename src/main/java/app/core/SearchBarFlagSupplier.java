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
      // Mode 0 reads SearchBarKt.t and any other mode reads SearchBarKt.d; the boolean is returned
      // boxed.
      switch (this.mode) {
         case 0:
            flag = SearchBarKt.t(this.animatable);
            break;
         default:
            flag = SearchBarKt.d(this.animatable);
      }

      return flag;
   }
}
