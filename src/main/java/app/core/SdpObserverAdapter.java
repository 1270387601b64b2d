/*
 * Adapts WebRTC's SdpObserver callbacks to a suspended coroutine: the two create callbacks resume
 * the continuation with a SessionDescription, while the set callbacks do nothing.
 */
package app.core;

import kotlin.coroutines.Continuation;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpObserverAdapter implements SdpObserver {
    public final Continuation continuation;
    public final SignalingMessage message;

    public SdpObserverAdapter(Continuation resumeHandle, SignalingMessage offer) {
        this.continuation = resumeHandle;
        this.message = offer;
    }

    @Override
    public final void onCreateFailure(String str) {
        // resume with a placeholder answer so the caller sees the failure
        this.continuation.resumeWith(new SessionDescription(SessionDescription.Type.ANSWER, "__error__"));
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        // The description is passed as the resume value, which Kotlin reads as a successful
        // result.
        this.continuation.resumeWith(sessionDescription);
    }

    @Override
    public final void onSetFailure(String str) {
    }

    @Override
    public final void onSetSuccess() {
    }
}
