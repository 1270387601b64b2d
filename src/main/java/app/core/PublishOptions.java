package app.core;

/**
 * The options a local video track is published with: the main video codec and an optional backup
 * codec that is announced next to it.
 */
public final class PublishOptions {
    public final String videoCodec;
    public final BackupVideoCodec backupCodec;

    public PublishOptions(String videoCodec, BackupVideoCodec backupCodec) {
        this.videoCodec = videoCodec;
        this.backupCodec = backupCodec;
    }
}
