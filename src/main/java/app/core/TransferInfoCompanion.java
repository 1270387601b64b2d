package app.core;

import com.welrotra.android.backup.DeviceTransfer$TransferInfo$$serializer;

import kotlinx.serialization.KSerializer;

public final class TransferInfoCompanion {
   /**
    * Always returns the shared generated serializer instance.
    */
   public final KSerializer serializer() {
      return DeviceTransfer$TransferInfo$$serializer.INSTANCE;
   }
}
