/*
 * Lite protobuf message builder that also implements BaseListener; it only forwards its message.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageBridge extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoMessageBridge(GeneratedMessageLite input) {
        super(input);
    }
}
