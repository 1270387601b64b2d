/*
 * Returns the shared generated kotlinx.serialization serializer for JoinRequest, the same object
 * on every call.
 */
package app.core;

import com.welrotra.network.JoinRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class JoinRequestSerializerHolder {
    public final KSerializer serializer() {
        return JoinRequest$$serializer.INSTANCE;
    }
}
