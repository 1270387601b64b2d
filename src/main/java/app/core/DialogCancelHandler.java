/*
 * Finishes the capture screen's Activity when a dialog is canceled, fetching it from the
 * CaptureManager's "activity" field through LibraryLambdas.readField.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import com.journeyapps.barcodescanner.CaptureManager;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
   public final CaptureManager host;

   public DialogCancelHandler(CaptureManager host) {
      this.host = host;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      ((Activity) LibraryLambdas.readField(CaptureManager.class, "activity", this.host)).finish();
   }
}
