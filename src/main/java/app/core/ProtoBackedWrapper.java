package app.core;

public final class ProtoBackedWrapper extends ProtoMessageBase implements BaseListener {
  /**
   * Hands the input to ProtoMessageBase and adds no state.
   */
  public ProtoBackedWrapper(com.google.protobuf.c input) {
    super(input);
  }
}
