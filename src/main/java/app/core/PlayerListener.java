/*
 * Callback interface for player events. Every method has an empty default body, so implementers
 * override only the events they need.
 */
package app.core;

import java.util.List;

public interface PlayerListener {
    default void onMediaMetadataChanged(MediaInfo mediaInfo) {
    }

    default void onPlayerErrorChanged(PlaybackError error) {
    }

    default void onCues(CueSet cues) {
    }

    default void onVideoSizeChanged(VideoSizeInfo videoSize) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * The state arrives as a plain int code, not a typed value.
     */
    default void onPlaybackStateChanged(int state) {
    }

    default void onPlaybackParametersChanged(PlaybackParams params) {
    }

    /**
     * Separate from onPlayerErrorChanged; both take a PlaybackError and each has its own empty
     * default.
     */
    default void onPlayerError(PlaybackError error) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onAvailableCommandsChanged(PlayerCommands commands) {
    }

    default void onEvents(PlayerEvents events) {
    }

    /**
     * Exists beside onIsLoadingChanged with the same boolean parameter; overriding one does not
     * cover the other.
     */
    default void onLoadingChanged(boolean isLoading) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParams params) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onPlayerStateInfoChanged(PlayerStateInfo info) {
    }

    /**
     * The old and new positions are typed as CacheKey2 and come after the int reason.
     */
    default void onPositionDiscontinuity(int reason, CacheKey2 oldPosition, CacheKey2 newPosition) {
    }

    default void onSeekProcessed() {
    }

    default void onShuffleModeEnabledChanged(boolean enabled) {
    }

    /**
     * Overloads onCues with a raw List. Overriding the CueSet form does not cover this one.
     */
    default void onCues(List cues) {
    }

    /**
     * The reason comes first and the boolean second, the reverse of onIsPlayingChanged's single
     * boolean form.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onMediaItemTransition(MediaItemInfo mediaItem, int reason) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onTracksChanged(TrackListing tracks) {
    }
}
