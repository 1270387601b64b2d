package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/**
 * Three-argument composable content of the resource monitor selected by id: 0 the row text (a
 * RowScope), 1 and the default the third header (a LazyItemScope).
 */
public final class ComposableItemLambda implements Function3 {
   public final byte id;

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch(this.id) {
      case 0:
         return ResourceMonitorComposables.rowTextContent((RowScope)scope, (Composer)composer, (Integer)changed);
      default:
         return ResourceMonitorComposables.headerThreeContent((LazyItemScope)scope, (Composer)composer, (Integer)changed);
      }
   }

   public ComposableItemLambda(byte id) {
      this.id = id;
   }
}
