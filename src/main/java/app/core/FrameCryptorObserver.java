/*
 * Turns WebRTC frame-cryption state changes into E2eeStateChangedEvent objects emitted through the
 * E2eeOptions event hook. Each callback may log first, then checks that the emitter exists, reads
 * the track info, maps the state and invokes the emitter. The shared E2eeOptions must have
 * emitEvent set before the first state change arrives, or the callback throws.
 */
package app.core;

import java.util.Objects;

import livekit.org.webrtc.FrameCryptor;

public final class FrameCryptorObserver implements FrameCryptor.Observer {
    /**
     * Selects the branch in onFrameCryptionStateChanged. The shown branches run the same sequence
     * of steps.
     */
    public final byte kind;
    public final E2eeOptions e2eeOptions;
    public final TrackInfoHolder trackInfo;

    public FrameCryptorObserver(E2eeOptions e2eeOptions, CallSession callSession, TrackInfoHolder trackInfoHolder, CryptorTarget cryptorTarget, byte b) {
        this.kind = b;
        this.e2eeOptions = e2eeOptions;
        this.trackInfo = trackInfoHolder;
    }

    @Override
    public final void onFrameCryptionStateChanged(String participantId, FrameCryptor.FrameCryptionState state) {
        // Runs on whatever thread the cryptor reports from. Each branch finishes by emitting
        // exactly one new event.
        switch (this.kind) {
            case 0: {
                // The log step runs only when the level comparison passes and at least one log
                // tree is registered.
                if (LogLevels.compare(2, 7) >= 0 && LogDispatcher.treeCount() > 0) {
                    Objects.toString(state);
                    LogDispatcher.log();
                }
                EventEmitter emitter = this.e2eeOptions.emitEvent;
                // A null emitter means E2eeOptions was never wired. throwUninitialized reports the
                // missing "emitEvent", and throw null keeps this path from continuing.
                if (emitter == null) {
                    ObjectsKt.throwUninitialized("emitEvent");
                    throw null;
                }
                // Calling getClass on the result throws a NullPointerException when getInfo
                // returns null, so no event is emitted for a track without info.
                this.trackInfo.getInfo().getClass();
                E2eeOptions.mapState(state);
                emitter.invoke(new E2eeStateChangedEvent());
                return;
            }
            default: {
                if (LogLevels.compare(2, 7) >= 0 && LogDispatcher.treeCount() > 0) {
                    Objects.toString(state);
                    LogDispatcher.log();
                }
                EventEmitter emitter = this.e2eeOptions.emitEvent;
                if (emitter == null) {
                    ObjectsKt.throwUninitialized("emitEvent");
                    throw null;
                }
                this.trackInfo.getInfo().getClass();
                E2eeOptions.mapState(state);
                emitter.invoke(new E2eeStateChangedEvent());
                return;
            }
        }
    }
}
