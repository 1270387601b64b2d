package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of VersionedKeyValue messages, made by its dynamicMethod (NEW_BUILDER) from the default
 * instance.
 */
public final class VersionedKeyValueBuilder extends GeneratedMessageLite.Builder {
    public VersionedKeyValueBuilder(VersionedKeyValue defaultInstance) {
        super(defaultInstance);
    }
}
