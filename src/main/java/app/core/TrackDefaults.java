package app.core;

/**
 * The capture and publish options a room starts its local tracks with; the provider graph
 * RtcEngineFactory builds fills one and hands it to the room.
 */
public final class TrackDefaults {
    public LocalAudioTrackOptions audioOptions;
    public AudioTrackPublishDefaults audioPublishDefaults;
    public LocalVideoTrackOptions videoOptions;
    public VideoTrackPublishDefaults videoPublishDefaults;
}
