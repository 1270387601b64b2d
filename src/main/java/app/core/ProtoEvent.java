/*
 * Adds nothing to the protobuf-lite builder beyond exposing it as a ProtoInterface; all building
 * is inherited.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for a generated protobuf message.
 */
public final class ProtoEvent extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoInterface {

    /**
     * The default instance is the message the inherited builder starts from.
     */
    public ProtoEvent(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
