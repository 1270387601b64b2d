package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for a generated protobuf message.
 */
public final class ProtoRequest extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {

    /**
     * The given message is passed straight to the superclass, and nothing else is stored.
     */
    public ProtoRequest(GeneratedMessageLite preference) {
        super(preference);
    }
}
