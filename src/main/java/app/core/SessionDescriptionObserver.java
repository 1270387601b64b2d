/*
 * Bridges WebRTC's callback-style SDP creation to a suspended coroutine by resuming its
 * continuation with the created description. The set callbacks do nothing.
 */
package app.core;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SessionDescriptionObserver implements SdpObserver {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public SessionDescriptionObserver(kotlinx.coroutines.CancellableContinuation continuation, String str) {
        this.continuation = continuation;
    }

    @Override
    public final void onCreateFailure(String str) {
        // A failure still resumes the caller with a value rather than an exception: an ANSWER
        // description whose text is the marker "__error__".
        SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.ANSWER, "__error__");
        this.continuation.resumeWith(sessionDescription);
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        this.continuation.resumeWith(sessionDescription);
    }

    @Override
    public final void onSetFailure(String str) {
    }

    @Override
    public final void onSetSuccess() {
    }
}
