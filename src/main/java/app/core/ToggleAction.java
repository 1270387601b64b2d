package app.core;

import androidx.compose.runtime.MutableState;

import app.core.bb5;
import app.core.f01;
import app.core.sx0;

public final class ToggleAction implements ActionCallback {
    public final boolean stopRequested;
    public final UiStateMarker controller;
    public final boolean startRequested;
    public final String text;
    public final float delay;
    public final f01 scope;
    public final MutableState busy;

    public ToggleAction(boolean stopRequested, UiStateMarker controller,
                        boolean startRequested, String text, float delay,
                        f01 scope, MutableState busy) {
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
        f01 scope = this.scope;
        MutableState busy = this.busy;
        if (stopRequested) {
            if (controller != null) {
                ((VoicePlayer) controller).stop();
            }
        } else if (startRequested) {
            if (controller != null) {
                VoicePlayer voice = (VoicePlayer) controller;
                MutableState state = (MutableState) voice.state;
                ActiveSession session = (ActiveSession) voice.player;
                if (session != null) {
                    long duration = session.getDurationMs();
                    if (duration > 0 && session.getPositionMs() >= duration - 100) {
                        session.seekTo(0);
                        state.setValue(AudioPlayerState.copy(
                                (AudioPlayerState) state.getValue(), false, 0F, 0L, 5));
                    }
                    session.setPlaying(true);
                    state.setValue(AudioPlayerState.copy(
                            (AudioPlayerState) state.getValue(), true, 0F, 0L, 6));
                    JobHandle job = (Cancellable) voice.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    voice.job = CoroutineLauncher.launch(
                            (sx0) voice.sourceMap, null, null,
                            new PlaybackProgressPoller(voice, null, (byte) 1), 3);
                }
            }
        } else {
            LazyValue cryptoProvider = ServiceLocator.cryptoProviderLazy;
            EncryptedFileCache cache = ServiceLocator.keyHolder;
            boolean cached = cache != null && EncryptedFileCache.exists2(text);
            if (cached) {
                SharedState.state.setValue(text);
                if (controller != null) {
                    ((VoicePlayer) controller).play(text, delay);
                }
            } else {
                busy.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(scope, null, null,
                        new ToggleCoroutine(text, cache, controller, delay, busy, null), 3);
            }
        }
        return bb5.a;
    }
}
