package app.core;

import com.welrotra.config.ServerClientConfig$PinnedOrg$$serializer;

import kotlinx.serialization.KSerializer;

public final class PinnedOrgSerializerProvider {
	/**
	 * Returns the single shared serializer instance for pinned orgs.
	 */
	public final KSerializer serializer() {
		return ServerClientConfig$PinnedOrg$$serializer.INSTANCE;
	}
}
