package app.core

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** Resumes with the created answer, or with a description of "__error__" when creating it failed. */
class CreateAnswerObserver(private val cont: Continuation<SessionDescription>, private val callId: String) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription) = cont.resume(description)
    override fun onSetSuccess() {}
    override fun onCreateFailure(error: String?) {
        Log.e("WebRTCCall", "[$callId] createAnswer failed: $error")
        cont.resume(SessionDescription(SessionDescription.Type.ANSWER, "__error__"))
    }
    override fun onSetFailure(error: String?) {}
}
