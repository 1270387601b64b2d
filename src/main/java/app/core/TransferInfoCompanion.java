/*
 * Supplies the serializer for this type, always the same DeviceTransferInfoSerializer singleton.
 */
package app.core;

import com.welrotra.backup.DeviceTransferInfoSerializer;

import kotlinx.serialization.KSerializer;

public final class TransferInfoCompanion {
   public final KSerializer serializer() {
      return DeviceTransferInfoSerializer.INSTANCE;
   }
}
