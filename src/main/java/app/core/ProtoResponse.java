/*
 * Adds nothing to the protobuf-lite builder beyond exposing it as a BaseListener; all building is
 * inherited.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for a generated protobuf message.
 */
public final class ProtoResponse extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {

    /**
     * The default instance is the message the inherited builder starts from.
     */
    public ProtoResponse(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
