/*
 * WebRTC session-description callback that resumes a suspended coroutine once a set-description
 * call finishes. The create callbacks and the four logging helpers do nothing; only the set
 * callbacks act, and kind decides what value the continuation receives.
 */
package app.core;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpResultObserver implements SdpObserver {
    public final byte kind;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    /**
     * The message argument is not stored.
     */
    public SdpResultObserver(kotlinx.coroutines.CancellableContinuation cancellableContinuation, SignalingMessage message, byte b) {
        this.kind = b;
        this.continuation = cancellableContinuation;
    }

    private final void logCreateFailure(String str) {
    }

    private final void logCreateSuccess(SessionDescription sessionDescription) {
    }

    private final void logSetFailure(String str) {
    }

    private final void logSetSuccess(SessionDescription sessionDescription) {
    }

    @Override
    public final void onCreateFailure(String error) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onCreateSuccess(SessionDescription sdp) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onSetFailure(String error) {
        switch (this.kind) {
            case 0:
                // Kind 0 resumes with the error text, or "unknown" when that text is null or
                // empty; other kinds resume with false.
                this.continuation.resumeWith((error == null || error.isEmpty()) ? "unknown" : error);
                return;
            default:
                this.continuation.resumeWith(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onSetSuccess() {
        switch (this.kind) {
            case 0:
                // On success kind 0 resumes with null instead of an error string, while other
                // kinds resume with true.
                this.continuation.resumeWith(null);
                return;
            default:
                this.continuation.resumeWith(Boolean.TRUE);
                return;
        }
    }
}
