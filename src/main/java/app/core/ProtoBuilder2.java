/*
 * Protobuf-lite builder that clones through cloneBuilder and reports the inherited defaultInstance
 * field as its default instance.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilder2 extends MessageBuilder implements DefaultInstanceProvider {
   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public final GeneratedMessageLite getDefaultInstanceForType() {
      return this.defaultInstance;
   }

   public ProtoBuilder2(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
