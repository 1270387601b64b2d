package app.core;

import com.google.protobuf.MessageLite;

/**
 * Declares a single method that returns a protobuf MessageLite as the default instance for the
 * implementing type.
 */
public interface DefaultInstanceProvider {
    MessageLite getDefaultInstanceForType();
}
