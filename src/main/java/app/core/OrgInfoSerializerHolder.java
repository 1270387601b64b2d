/*
 * Returns the OrgInfo serializer obtained from its companion object.
 */
package app.core;


import kotlinx.serialization.KSerializer;

public final class OrgInfoSerializerHolder {
    public final KSerializer serializer() {
        return OrgInfo.Companion.serializer();
    }
}
