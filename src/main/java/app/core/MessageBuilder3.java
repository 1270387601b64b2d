/*
 * A MessageBuilder whose clone delegates to cloneBuilder and whose default instance is the shared
 * defaultInstance.
 */
package app.core;

public final class MessageBuilder3 extends MessageBuilder implements DefaultInstanceProvider {
   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public final ProtoMessage getDefaultInstanceForType() {
      return defaultInstance;
   }

   public MessageBuilder3(ProtoMessage message) {
      super(message);
   }
}
