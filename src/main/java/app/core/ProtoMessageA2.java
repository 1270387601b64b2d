/*
 * Lite protobuf builder for a message, tagged with ProtoInterfaceA; adds no behavior.
 */
package app.core;

public final class ProtoMessageA2 extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoInterfaceA {
    public ProtoMessageA2(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
