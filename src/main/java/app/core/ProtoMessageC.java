/*
 * Another lite protobuf builder tagged with BaseListener; all behavior is inherited.
 */
package app.core;

public final class ProtoMessageC extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoMessageC(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
