/*
 * Returns the generated serializer singleton for the SsoEnabledWire type.
 */
package app.core;

import com.welrotra.network.ApiClient$SsoEnabledWire$$serializer;

import kotlinx.serialization.KSerializer;

public final class SsoEnabledWireSerializers {
    public final KSerializer serializer() {
        return ApiClient$SsoEnabledWire$$serializer.INSTANCE;
    }
}
