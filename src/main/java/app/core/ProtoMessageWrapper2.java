/*
 * Adds no members; it passes its argument to the Builder constructor and implements BaseListener.
 */
package app.core;

public final class ProtoMessageWrapper2 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoMessageWrapper2(com.google.protobuf.GeneratedMessageLite prototypeBuilder) {
        super(prototypeBuilder);
    }
}
