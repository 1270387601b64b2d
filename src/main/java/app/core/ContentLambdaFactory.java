package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

/**
 * Three-argument composable content selected by kind: 7 (the only one built) is the session
 * screen's "terminate all" button label (a RowScope).
 */
public final class ContentLambdaFactory implements Function3 {
   public final byte kind;

   public ContentLambdaFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return SessionManagementComposables.labelContent((RowScope)scope, (Composer)composer, (Integer)changed);
   }
}
