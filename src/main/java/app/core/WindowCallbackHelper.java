/*
 * Static helper that forwards a pointer capture change to a Window.Callback.
 */
package app.core;

import android.view.Window;

public abstract class WindowCallbackHelper {
   public static void setPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
      callback.onPointerCaptureChanged(hasCapture);
   }
}
