/*
 * Companion accessor that returns the generated kotlinx.serialization serializer singleton for the
 * serializable group info type.
 */
package app.core;

import com.welrotra.android.data.PersistenceManager$SerializableGroupInfo$$serializer;

import kotlinx.serialization.KSerializer;

public final class SerializableGroupInfoCompanion {
    public final KSerializer serializer() {
        return PersistenceManager$SerializableGroupInfo$$serializer.INSTANCE;
    }
}
