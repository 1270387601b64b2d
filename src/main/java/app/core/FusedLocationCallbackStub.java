/*
 * Receives binder calls on the fused location provider callback interface and turns them into task
 * completion or session cleanup. onTransact dispatches by code: a status result is read from the
 * parcel and used to complete the shared TaskCompletionSource, while a clear request is forwarded
 * to the held zzw session.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.zzw;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FusedLocationCallbackStub extends BaseCoroutine implements CallbackInterface {
   public final TaskCompletionSource listener;
   public final zzw locationSession;

   @Override
   public final void addListener(StatusResult result) {
      // A successful status completes the task with null, and any other status fails it with an
      // ApiException.
      TaskUtil.setResultOrApiException(result.status, null, this.listener);
   }

   @Override
   public final void clearListeners() throws RemoteException {
      this.locationSession.zzf();
   }

   // Transaction code 1 delivers a status result, code 2 clears the listeners.
   @Override
   public final boolean onTransact(Parcel parcel, int code) throws RemoteException {
      if (code != 1) {
         if (code != 2) {
            // Returning false reports that the code was not handled.
            return false;
         } else {
            this.clearListeners();
            return true;
         }
      } else {
         StatusResult result = (StatusResult) ParcelHelper.readParcelable(parcel, StatusResult.CREATOR);
         ParcelHelper.finishRead(parcel);
         this.addListener(result);
         return true;
      }
   }

   public FusedLocationCallbackStub(TaskCompletionSource listener, zzw locationSession) {
      super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", (byte)2);
      this.listener = listener;
      this.locationSession = locationSession;
   }
}
