/*
 * Wraps one of four fixed library lambdas as a no-argument Function0. The constructor stores a
 * kind code, an object and an int. invoke uses the kind to pick a target class and method name,
 * then passes them, with the stored pair, to LibraryLambdas.invokeStatic.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.carousel.CarouselStateKt;
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum;

public final class DeferredCall implements Function0
{
   public final byte kind;
   public final Object value;
   public final int arg;

   public DeferredCall(Object value, int tag, byte kind)
   {
      this.kind = kind;
      this.value = value;
      this.arg = tag;
   }

   /**
    * Sets the same three fields as the other constructor; only the parameter order differs.
    */
   public DeferredCall(int arg, Object value, byte kind)
   {
      this.kind = kind;
      this.arg = arg;
      this.value = value;
   }

   @Override
   public Object invoke()
   {
      byte kind = this.kind;
      Object value = this.value;
      int arg = this.arg;
      // Each case casts value to the type its target takes, so a value of the wrong type for the
      // kind throws ClassCastException before any call is made.
      switch (kind)
      {
         case 0:
            return LibraryLambdas.invokeStatic(CarouselStateKt.class, "rememberCarouselState$lambda$1$lambda$0", arg, (Function0) value);
         case 1:
            return LibraryLambdas.invokeStatic(LoremIpsum.class, "generateLoremIpsum$lambda$0", (Ref.IntRef) value, arg);
         case 2:
            return LibraryLambdas.invokeStatic(SelectionAdjustmentKt.class, "updateSelectionBoundary$lambda$0", (SelectableInfo)value, arg);      
      }
      // Reached for every kind other than 0, 1 or 2, not only for 3.
      return LibraryLambdas.invokeStatic(TimePickerKt.class, "TimeSelector_SAnMeKU$lambda$58$lambda$57", arg, (TimePickerState)value);
   }
}
