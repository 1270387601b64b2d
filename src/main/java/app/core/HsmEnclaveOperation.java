/*
 * Wraps an HsmEnclaveClient and a byte array as a native operation that libsignal's
 * FilterExceptions helpers can run. run returns a value and picks HsmEnclaveClient.h when
 * switchIndex is 0 and q for any other index. run_3 returns nothing and always calls n, whatever
 * the index.
 */
package app.core;

import org.signal.libsignal.hsmenclave.HsmEnclaveClient;
import org.signal.libsignal.internal.FilterExceptions;

public final class HsmEnclaveOperation implements FilterExceptions.ThrowingNativeOperation, FilterExceptions.ThrowingNativeVoidOperation {
   public final byte switchIndex;
   public final HsmEnclaveClient client;
   public final byte[] data;

   public HsmEnclaveOperation(HsmEnclaveClient client, byte[] data, byte switchIndex) {
      super();
      this.switchIndex = switchIndex;
      this.client = client;
      this.data = data;
   }

   @Override
   public Object run() {
      // Only 0 is checked, and every other byte value takes the q path.
      switch(this.switchIndex) {
         case 0:
            return HsmEnclaveClient.h(this.client, this.data);
         default:
            return HsmEnclaveClient.q(this.client, this.data);
      }
   }

   @Override
   public void run_3() {
      HsmEnclaveClient.n(this.client, this.data);
   }
}
