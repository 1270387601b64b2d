package app.core;

public final class ProtoMessageAdapter2 extends ProtoMessageBase implements BaseListener {
   /**
    * Passes the message straight to ProtoMessageBase and adds no state.
    */
   public ProtoMessageAdapter2(com.google.protobuf.c message) {
      super(message);
   }
}
