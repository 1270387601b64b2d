/*
 * Returns the VoicePlayer held in ServiceLocator.audioCache as a UiStateMarker, wrapping the read
 * in Compose trace events when tracing is on.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class AudioPlayerKt {
    public static final UiStateMarker rememberEncryptedAudioPlayer(
            Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-828525876, i, -1, "com.welrotra.media.rememberEncryptedAudioPlayer (AudioPlayer.kt:30)");
        }
        final kotlin.Lazy cryptoProviderLazy = ServiceLocator.cryptoProviderLazy;
        final VoicePlayer player = ServiceLocator.audioCache;
        // Checked again, so an end event is emitted only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return player;
    }
}
