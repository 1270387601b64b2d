/*
 * Builder for a protobuf lite message that also implements ProtoMessageC2OrBuilder.
 */
package app.core;

public final class ProtoMessageC2 extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageC2OrBuilder {
    public ProtoMessageC2(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
