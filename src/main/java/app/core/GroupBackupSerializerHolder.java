/*
 * Returns the serializer supplied by GroupBackup's companion.
 */
package app.core;


import kotlinx.serialization.KSerializer;

public final class GroupBackupSerializerHolder {
    public final KSerializer serializer() {
        return GroupBackup.Companion.serializer();
    }
}
