/*
 * Message builder bound to a default message instance. clone delegates to cloneBuilder, and
 * getDefaultInstanceForType returns the inherited defaultInstance field.
 */
package app.core;

public final class ProtoBuilder2 extends MessageBuilder implements DefaultInstanceProvider {
   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public final ProtoMessageBase getDefaultInstanceForType() {
      return this.defaultInstance;
   }

   public ProtoBuilder2(ProtoMessageBase defaultInstance) {
      super(defaultInstance);
   }
}
