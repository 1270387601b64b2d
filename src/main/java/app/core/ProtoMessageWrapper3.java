/*
 * Lite protobuf message builder that also implements BaseListener; it only forwards its message.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageWrapper3 extends com.google.protobuf.GeneratedMessageLite.Builder implements BaseListener {
    public ProtoMessageWrapper3(GeneratedMessageLite input) {
        super(input);
    }
}
