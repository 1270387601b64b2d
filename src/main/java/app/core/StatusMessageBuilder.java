/*
 * Protobuf-lite builder for a status message, exposed through StatusMessageOrBuilder.
 */
package app.core;

public final class StatusMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements StatusMessageOrBuilder {
    public StatusMessageBuilder(com.google.protobuf.GeneratedMessageLite parent) {
        super(parent);
    }
}
