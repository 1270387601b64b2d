package app.core;

import com.welrotra.android.backup.BackupEngine$BackupData$$serializer;

import kotlinx.serialization.KSerializer;

public final class BackupDataCompanion {
    /**
     * Returns the shared serializer singleton, not a new instance.
     */
    public final KSerializer<BackupData> serializer() {
        return BackupEngine$BackupData$$serializer.INSTANCE;
    }
}
