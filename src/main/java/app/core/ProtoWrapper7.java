/*
 * Same shape: a GeneratedMessageLite builder subclass that is also a BaseListener.
 */
package app.core;

public final class ProtoWrapper7 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoWrapper7(com.google.protobuf.GeneratedMessageLite content) {
        super(content);
    }
}
