/*
 * Cancel listener that finishes the host state's activity when the dialog is cancelled, so the
 * screen closes together with the dialog.
 */
package app.core;

import android.content.DialogInterface;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
   public final CaptureState host;

   public DialogCancelHandler(CaptureState host) {
      this.host = host;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.host.activity.finish();
   }
}
