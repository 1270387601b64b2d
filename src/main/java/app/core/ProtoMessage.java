/*
 * A protobuf lite Builder with no members of its own; the constructor passes the given message to
 * GeneratedMessageLite.Builder.
 */
package app.core;

public final class ProtoMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
   public ProtoMessage(com.google.protobuf.GeneratedMessageLite message) {
      super(message);
   }
}
