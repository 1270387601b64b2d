package app.core;

public abstract class MessageBuilder implements DefaultInstanceProvider, Cloneable {
   public final ProtoMessage defaultInstance;
   public ProtoMessage message;

   public MessageBuilder(ProtoMessage defaultInstance) {
      this.defaultInstance = defaultInstance;
      // A mutable default instance is rejected, since each builder starts from a fresh mutable
      // copy of it.
      if(defaultInstance.isMutable()) {
         ErrorReporter2.fail("Default instance must be immutable.");
         throw null;
      } else {
         this.message = defaultInstance.newMutableInstance();
      }
   }

   public static void mergeFields(Object target, Object source) {
      SchemaRegistry registry = SchemaRegistry.INSTANCE;
      registry.schemaFor(target.getClass()).mergeFrom(target, source);
   }

   /**
    * Throws when required fields are still unset after freezing.
    */
   public final ProtoMessage build() {
      ProtoMessage result = this.buildPartial();
      if(!ProtoMessage.isInitialized(result, true)) {
         throw new UninitializedMessageError();
      } else {
         return result;
      }
   }

   /**
    * Freezes the current message in place and returns that same object, not a copy.
    */
   public final ProtoMessage buildPartial() {
      ProtoMessage result;
      if(!this.message.isMutable()) {
         result = this.message;
         return result;
      } else {
         result = this.message;
         SchemaRegistry registry = SchemaRegistry.INSTANCE;
         registry.schemaFor(result.getClass()).makeImmutable(result);
         result.makeImmutable();
         result = this.message;
         return result;
      }
   }

   public final MessageBuilder cloneBuilder() {
      MessageBuilder builder = this.defaultInstance.newBuilderForType();
      // Both builders share the frozen message until ensureMutable replaces it with a copy.
      builder.message = this.buildPartial();
      return builder;
   }

   public final void ensureMutable() {
      if(!this.message.isMutable()) {
         ProtoMessage copy = this.defaultInstance.newMutableInstance();
         mergeFields(copy, this.message);
         this.message = copy;
      }
   }
}
