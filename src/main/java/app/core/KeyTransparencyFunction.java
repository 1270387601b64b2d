/*
 * Turns a key-transparency store and ACI into a java.util.function.Function whose input type
 * depends on the kind byte, passing both along with the input to a KeyTransparencyClient static
 * helper.
 */
package app.core;

import java.util.function.Function;

import org.signal.libsignal.keytrans.Store;
import org.signal.libsignal.net.KeyTransparencyClient;
import org.signal.libsignal.protocol.ServiceId;

public final class KeyTransparencyFunction implements Function
{
   public final byte kind;
   public final Store store;
   public final ServiceId.Aci aci;

   public KeyTransparencyFunction(Store store, ServiceId.Aci aci, byte kind)
   {
      this.kind = kind;
      this.store = store;
      this.aci = aci;
   }

   @Override
   public Object apply(Object o)
   {
      byte kind = this.kind;
      ServiceId.Aci aci = this.aci;
      Store store = this.store;

      // Kind 0 expects a Long and any other kind a byte array; input of the wrong type fails at
      // the cast with a ClassCastException.
      if (kind == (byte) 0)
      {
         return KeyTransparencyClient.c(store, aci, (Long) o);
      }
      return KeyTransparencyClient.e(store, aci, (byte[]) o);
   }
}
