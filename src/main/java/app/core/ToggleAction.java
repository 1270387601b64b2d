/*
 * A click action with three outcomes chosen by two flags: stop the voice player, resume its
 * current clip, or start playing text. stopRequested takes priority over startRequested. When
 * neither is set, text is looked up in the encrypted file cache: a cached entry plays at once, and
 * an uncached one sets busy and launches ToggleCoroutine in scope. controller is cast to
 * VoicePlayer in every branch, and a null controller turns the stop and resume branches into
 * no-ops.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import kotlin.Lazy;
import kotlin.Unit;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleAction implements Function0 {
    public final boolean stopRequested;
    public final UiStateMarker controller;
    public final boolean startRequested;
    public final String text;
    public final float delay;
    public final CoroutineScope scope;
    public final MutableState busy;

    public ToggleAction(boolean stopRequested, UiStateMarker controller,
                        boolean startRequested, String text, float delay,
                        CoroutineScope scope, MutableState busy) {
        this.stopRequested = stopRequested;
        this.controller = controller;
        this.startRequested = startRequested;
        this.text = text;
        this.delay = delay;
        this.scope = scope;
        this.busy = busy;
    }

    @Override
    public final Object invoke() {
        boolean stopRequested = this.stopRequested;
        UiStateMarker controller = this.controller;
        boolean startRequested = this.startRequested;
        String text = this.text;
        float delay = this.delay;
        CoroutineScope scope = this.scope;
        MutableState busy = this.busy;
        if (stopRequested) {
            if (controller != null) {
                ((VoicePlayer) controller).stop();
            }
        } else if (startRequested) {
            if (controller != null) {
                VoicePlayer voice = (VoicePlayer) controller;
                MutableState state = voice.getPlaybackState();
                ExoPlayer session = (ExoPlayer) voice.getPlayer();
                if (session != null) {
                    long duration = session.getDuration();
                    // A clip within 100 ms of its end counts as finished and is rewound. For
                    // example, duration 5000 and position 4950 meet 4950 >= 4900. A duration of 0
                    // or less, as when it is not yet known, skips the rewind.
                    if (duration > 0 && session.getCurrentPosition() >= duration - 100) {
                        session.seekTo(0);
                        state.setValue(AudioPlayerState.copy(
                                (AudioPlayerState) state.getValue(), false, 0F, 0L, 5));
                    }
                    session.setPlayWhenReady(true);
                    state.setValue(AudioPlayerState.copy(
                            (AudioPlayerState) state.getValue(), true, 0F, 0L, 6));
                    // Any earlier progress job is cancelled before a new PlaybackProgressPoller is
                    // launched, so two pollers started from this path never run together.
                    Job job = (Job) voice.getJob();
                    if (job != null) {
                        job.cancel(null);
                    }
                    voice.setJob(CoroutineLauncher.launch(
                            (CoroutineScope) voice.getScope(), null, null,
                            new PlaybackProgressPoller(voice, null, (byte) 1), 3));
                }
            }
        } else {
            Lazy cryptoProvider = ServiceLocator.cryptoProviderLazy;
            EncryptedFileCache cache = ServiceLocator.keyHolder;
            // exists2 is checked only when keyHolder is not null. With no holder, the text is
            // always treated as uncached.
            boolean cached = cache != null && EncryptedFileCache.exists2(text);
            if (cached) {
                SharedState.INSTANCE.getMutableStateRef().setValue(text);
                if (controller != null) {
                    ((VoicePlayer) controller).play(text, delay);
                }
            } else {
                // busy is set true before the launch, and the same MutableState, together with the
                // cache, is handed to ToggleCoroutine.
                busy.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(scope, null, null,
                        new ToggleCoroutine(text, cache, controller, delay, busy, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
