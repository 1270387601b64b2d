package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

/**
 * The row content lambdas of SessionBannerComposables: each kind runs the text body whose trace key
 * its lambda carries (4 "don't show again", 5 "remind later", any other "sign in now").
 */
public final class ComposableKindLambda implements Function3 {
   public final byte kind;

   public ComposableKindLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch(this.kind) {
      case 4:
         return SessionBannerComposables.sessionTextMediumContent$lambda$3((RowScope)scope, (Composer)composer, (Integer)changed);
      case 5:
         return SessionBannerComposables.sessionTextSmallContent$lambda$4((RowScope)scope, (Composer)composer, (Integer)changed);
      default:
         return SessionBannerComposables.sessionTextLargeContent$lambda$2((RowScope)scope, (Composer)composer, (Integer)changed);
      }
   }
}
