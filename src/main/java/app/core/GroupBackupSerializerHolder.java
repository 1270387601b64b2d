/*
 * Returns the generated kotlinx.serialization serializer singleton for the backup engine's
 * GroupBackup type.
 */
package app.core;

import com.welrotra.android.backup.BackupEngine$GroupBackup$$serializer;

import kotlinx.serialization.KSerializer;

public final class GroupBackupSerializerHolder {
    public final KSerializer serializer() {
        return BackupEngine$GroupBackup$$serializer.INSTANCE;
    }
}
