package app.core;

public final class ProtoMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
   /**
    * Wraps a protobuf message by passing it straight to ProtoMessageBase.
    */
   public ProtoMessage(com.google.protobuf.GeneratedMessageLite message) {
      super(message);
   }
}
