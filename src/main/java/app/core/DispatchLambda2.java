/*
 * One Function1 serving three callbacks, chosen by the variant each constructor fixes: binding a
 * string into an SQLite statement, or forwarding to library lambda bodies for URL parameter
 * encoding and slider semantics through LibraryLambdas.invokeStatic.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.ktor.http.CodecsKt;
import androidx.sqlite.db.SupportSQLiteProgram;

public final class DispatchLambda2 implements Function1 {
   public final byte variant;
   public final boolean flag;
   public final Object target;

   /**
    * A nonzero int flag becomes true.
    */
   public DispatchLambda2(String target, int flag) {
      this.variant = 0;
      this.target = target;
      this.flag = flag != 0;
   }

   public DispatchLambda2(StringBuilder target, boolean flag) {
      this.variant = 1;
      this.target = target;
      this.flag = flag;
   }

   public DispatchLambda2(SliderState target, boolean flag) {
      this.variant = 2;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      byte variant = this.variant;
      Object target = this.target;
      int flagValue = this.flag ? 1 : 0;
      switch (variant) {
         case 0:
            String text = (String)target;
            SupportSQLiteProgram statement = (SupportSQLiteProgram)value;
            // SQLite parameter indices start at 1, so flag false binds the text at index 1 and
            // flag true binds it at index 2.
            flagValue++;
            statement.bindString(flagValue, text);
            return Unit.INSTANCE;
         case 1:
            return LibraryLambdas.invokeStatic(CodecsKt.class, "encodeURLParameter$lambda$8$lambda$7", (StringBuilder)target, flagValue != 0, (Byte)value);
         // Variant 2 lands here and passes the flag, the SliderState and the semantics receiver in
         // that order.
         default:
            return LibraryLambdas.invokeStatic(SliderKt.class, "sliderSemantics$lambda$52", flagValue != 0, (SliderState)target, (SemanticsPropertyReceiver)value);
      }
   }
}
