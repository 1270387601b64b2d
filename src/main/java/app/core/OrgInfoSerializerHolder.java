/*
 * Returns OrgInfo$$serializer.INSTANCE, the same serializer object on every call.
 */
package app.core;

import com.welrotra.network.OrgInfo$$serializer;

import kotlinx.serialization.KSerializer;

public final class OrgInfoSerializerHolder {
    public final KSerializer serializer() {
        return OrgInfo$$serializer.INSTANCE;
    }
}
