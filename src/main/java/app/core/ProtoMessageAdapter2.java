/*
 * GeneratedMessageLite builder for the given message, also usable as a BaseListener.
 */
package app.core;

public final class ProtoMessageAdapter2 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
   public ProtoMessageAdapter2(com.google.protobuf.GeneratedMessageLite message) {
      super(message);
   }
}
