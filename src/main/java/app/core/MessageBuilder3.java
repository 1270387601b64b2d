/*
 * A protobuf lite builder that clones through cloneBuilder and reports the shared defaultInstance
 * as its default message.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder3 extends MessageBuilder implements DefaultInstanceProvider {
   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public final GeneratedMessageLite getDefaultInstanceForType() {
      return defaultInstance;
   }

   public MessageBuilder3(GeneratedMessageLite message) {
      super(message);
   }
}
