/*
 * Protobuf lite message builder seeded with the given message instance, which also implements
 * BaseListener.
 */
package app.core;

public final class ProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoBuilder(com.google.protobuf.GeneratedMessageLite alterTable) {
        super(alterTable);
    }
}
