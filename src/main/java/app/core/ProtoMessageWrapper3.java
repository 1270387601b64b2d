package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no behaviour; all state and logic come from ProtoMessageBase.
 */
public final class ProtoMessageWrapper3 extends ProtoMessageBase implements BaseListener {
    public ProtoMessageWrapper3(GeneratedMessageLite input) {
        super(input);
    }
}
