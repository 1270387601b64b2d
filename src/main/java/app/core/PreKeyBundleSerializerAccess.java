/*
 * Returns the single shared PreKeyBundleResponse$$serializer instance as a KSerializer on every
 * call.
 */
package app.core;

import com.welrotra.network.PreKeyBundleResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class PreKeyBundleSerializerAccess {
    public final KSerializer serializer() {
        return PreKeyBundleResponse$$serializer.INSTANCE;
    }
}
