package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Two-argument composable content selected by id: the resource monitor's title (6) and back icon
 * (7), the contact detail titles (11, 12), and the session management title (24, the default).
 */
public final class LambdaFactory implements Function2 {
   public final byte id;

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.id) {
      case 6:
         return ResourceMonitorComposables.titleContent((Composer)composer, (Integer)changed);
      case 7:
         return ResourceMonitorComposables.iconContent((Composer)composer, (Integer)changed);
      case 11:
         return ContactDetailComposables.topBarTitle((Composer)composer, (Integer)changed);
      case 12:
         return ContactDetailComposables.topBarTitleAlt((Composer)composer, (Integer)changed);
      default:
         return SessionManagementComposables.titleContent((Composer)composer, (Integer)changed);
      }
   }

   public LambdaFactory(byte id) {
      this.id = id;
   }
}
