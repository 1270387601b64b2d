/*
 * Static helpers that get the KeyguardManager system service from a Context and ask whether the
 * device is protected by a PIN, pattern or password.
 */
package app.core;

import android.app.KeyguardManager;
import android.content.Context;

public abstract class KeyguardUtil {
   public static KeyguardManager getKeyguardManager(Context context) {
      return context.getSystemService(KeyguardManager.class);
   }

   public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
      return keyguardManager.isDeviceSecure();
   }
}
