/*
 * Returns the shared ServerClientConfigPinnedOrgSerializer instance as a KSerializer on every
 * call.
 */
package app.core;

import com.welrotra.config.ServerClientConfigPinnedOrgSerializer;

import kotlinx.serialization.KSerializer;

public final class PinnedOrgSerializerProvider {
	public final KSerializer serializer() {
		return ServerClientConfigPinnedOrgSerializer.INSTANCE;
	}
}
