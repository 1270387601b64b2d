/*
 * A protobuf-lite message builder over the given message, also typed as BaseListener.
 */
package app.core;

public final class ProtoBackedWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
  public ProtoBackedWrapper(com.google.protobuf.GeneratedMessageLite input) {
    super(input);
  }
}
