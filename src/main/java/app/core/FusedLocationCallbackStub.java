/*
 * Binder stub that receives callbacks under the Google Play services fused location callback
 * descriptor. onTransact decodes incoming calls: code 1 reads a StatusResult and forwards its
 * status to the listener, and code 2 closes the location session.
 */
package app.core;

import android.os.Parcel;

public final class FusedLocationCallbackStub extends BaseCoroutine implements CallbackInterface {
   public final LocationListener listener;
   public final LocationSession locationSession;

   @Override
   public final void addListener(StatusResult result) {
      // Only the status field of the result is used, and it is passed with null as the middle
      // argument.
      TimeFormatter.dispatchStatus(result.status, null, this.listener);
   }

   @Override
   public final void clearListeners() {
      this.locationSession.close();
   }

   // Transaction code 1 delivers a status result, code 2 clears the listeners.
   @Override
   public final boolean onTransact(Parcel parcel, int code) {
      if (code != 1) {
         if (code != 2) {
            // Returning false reports the code as not handled by this stub.
            return false;
         } else {
            this.clearListeners();
            return true;
         }
      } else {
         // The parcelable is read before finishRead runs, and the status is dispatched only after
         // the parcel read is complete.
         StatusResult result = (StatusResult) ParcelHelper.readParcelable(parcel, StatusResult.CREATOR);
         ParcelHelper.finishRead(parcel);
         this.addListener(result);
         return true;
      }
   }

   public FusedLocationCallbackStub(LocationListener listener, LocationSession locationSession) {
      super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", (byte)2);
      this.listener = listener;
      this.locationSession = locationSession;
   }
}
