/*
 * Protobuf-lite builder type that hands the message it is given to the base Builder.
 */
package app.core;

public final class SessionRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public SessionRequestBuilder(com.google.protobuf.GeneratedMessageLite parent) {
        super(parent);
    }
}
