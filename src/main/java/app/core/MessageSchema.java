/*
 * MessageSchema collects the operations that apply to one protobuf message type: creating an
 * instance, merging from another message, from a FieldReader or from a byte range, writing to a
 * FieldWriter, measuring serialized size, equality, hashing, freezing and checking that required
 * fields are set.
 */
package app.core;

import java.io.IOException;

public interface MessageSchema {
    boolean equals(com.google.protobuf.c message, com.google.protobuf.c other);

    int getSerializedSize(com.google.protobuf.c message);

    int hashCode(com.google.protobuf.c message);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    void mergeFrom(Object obj, Object obj2);

    void mergeFrom(Object obj, FieldReader reader, ExtensionLookup extensionLookup) throws IOException;

    /**
     * Parses the bytes from position up to limit into obj, using registers for decoder state, and
     * throws ProtocolParseException on bad input.
     */
    void mergeFrom(Object obj, byte[] bytes, int position, int limit, DecoderRegisters registers) throws ProtocolParseException;

    com.google.protobuf.c newInstance();

    void writeTo(Object obj, FieldWriter writer) throws IOException;
}
