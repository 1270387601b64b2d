package app.core;

public final class ProtoBufferAdapter extends ProtoMessageBase implements BaseListener {
   /**
    * Passes the message straight to ProtoMessageBase and adds no state.
    */
   public ProtoBufferAdapter(com.google.protobuf.c message) {
      super(message);
   }
}
