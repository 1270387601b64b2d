package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda selected by kind; kind 26, the only one the tree creates, is the app bar title
 * of StarredMessagesComposables.
 */
public final class Adler32Builder implements Function2 {
   public final byte kind;

   public Adler32Builder(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return StarredMessagesComposables.appBarTitle((Composer)composer, (Integer)changed);
   }
}
