/*
 * Copy-on-write builder around a generated protobuf-lite message, reaching GeneratedMessageLite's
 * internal methods through LibraryLambdas. The builder keeps one message, which stays mutable
 * while it is being edited. buildPartial freezes that message and hands out the same object.
 * ensureMutable copies a frozen message into a fresh mutable instance before further edits, so
 * messages already returned do not change afterwards.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MessageBuilder implements DefaultInstanceProvider, Cloneable {
   public final GeneratedMessageLite defaultInstance;
   public GeneratedMessageLite message;

   public MessageBuilder(GeneratedMessageLite defaultInstance) {
      this.defaultInstance = defaultInstance;
      // A mutable default instance is rejected, because every new message, including the copies
      // made by ensureMutable, is created from it.
      if((Boolean) LibraryLambdas.invokeDeclared(GeneratedMessageLite.class, "isMutable", defaultInstance)) {
         ErrorReporter2.fail("Default instance must be immutable.");
         throw null;
      } else {
         this.message = (GeneratedMessageLite) LibraryLambdas.invokeDeclared(GeneratedMessageLite.class, "newMutableInstance", defaultInstance);
      }
   }

   public static void mergeFields(Object target, Object source) {
      LibraryLambdas.invokeStatic(GeneratedMessageLite.Builder.class, "mergeFromInstance", target, source);
   }

   /**
    * build differs from buildPartial only in checking isInitialized and throwing
    * UninitializedMessageException.
    */
   public final GeneratedMessageLite build() {
      GeneratedMessageLite result = this.buildPartial();
      if(!result.isInitialized()) {
         throw new com.google.protobuf.UninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final GeneratedMessageLite buildPartial() {
      GeneratedMessageLite result;
      if(!(Boolean) LibraryLambdas.invokeDeclared(GeneratedMessageLite.class, "isMutable", this.message)) {
         result = this.message;
         return result;
      } else {
         result = this.message;
         LibraryLambdas.invokeDeclared(GeneratedMessageLite.class, "makeImmutable", result);
         result = this.message;
         return result;
      }
   }

   public final MessageBuilder cloneBuilder() {
      MessageBuilder builder = (MessageBuilder) LibraryLambdas.invokeDeclared(GeneratedMessageLite.class, "dynamicMethod", this.defaultInstance, GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
      // The frozen message is now shared by both builders, and each one copies it before its next
      // edit through ensureMutable.
      builder.message = this.buildPartial();
      return builder;
   }

   public final void ensureMutable() {
      // Copies only when the current message is frozen; a message that is already mutable is
      // edited in place.
      if(!(Boolean) LibraryLambdas.invokeDeclared(GeneratedMessageLite.class, "isMutable", this.message)) {
         GeneratedMessageLite copy = (GeneratedMessageLite) LibraryLambdas.invokeDeclared(GeneratedMessageLite.class, "newMutableInstance", this.defaultInstance);
         mergeFields(copy, this.message);
         this.message = copy;
      }
   }
}
