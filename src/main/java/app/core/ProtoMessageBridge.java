package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no behaviour; all state and logic come from ProtoMessageBase.
 */
public final class ProtoMessageBridge extends ProtoMessageBase implements BaseListener {
    public ProtoMessageBridge(GeneratedMessageLite input) {
        super(input);
    }
}
