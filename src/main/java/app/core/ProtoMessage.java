package app.core;

public final class ProtoMessage extends ProtoMessageBase implements BaseListener {
   /**
    * Wraps a protobuf message by passing it straight to ProtoMessageBase.
    */
   public ProtoMessage(com.google.protobuf.c message) {
      super(message);
   }
}
