/*
 * Protobuf lite builder over the given message, also typed as a BaseListener.
 */
package app.core;

public final class ProtoBufferAdapter extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
   public ProtoBufferAdapter(com.google.protobuf.GeneratedMessageLite message) {
      super(message);
   }
}
