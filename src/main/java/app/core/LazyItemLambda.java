package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/**
 * Lazy item content selected by kind; kind 10, the only one the tree creates, is the spacer item of
 * StarredMessagesComposables.
 */
public final class LazyItemLambda implements Function3 {
   public final byte kind;

   public LazyItemLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return StarredMessagesComposables.spacerItem((LazyItemScope)scope, (Composer)composer, (Integer)changed);
   }
}
