/*
 * Returns the KSerializer held by the companion of PersistenceManager.SerializableGroupInfo.
 */
package app.core;


import kotlinx.serialization.KSerializer;

public final class SerializableGroupInfoCompanion {
    public final KSerializer serializer() {
        return PersistenceManager.SerializableGroupInfo.Companion.serializer();
    }
}
