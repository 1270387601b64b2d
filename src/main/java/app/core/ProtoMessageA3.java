/*
 * Builder for a protobuf lite message that also implements ProtoMessageA3OrBuilder.
 */
package app.core;

public final class ProtoMessageA3 extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageA3OrBuilder {
    public ProtoMessageA3(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
