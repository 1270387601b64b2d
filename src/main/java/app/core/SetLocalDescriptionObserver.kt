package app.core

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** Resumes with true once the local description is set, false when setting it failed. */
class SetLocalDescriptionObserver(private val cont: Continuation<Boolean>, private val callId: String) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription?) {}
    override fun onSetSuccess() = cont.resume(true)
    override fun onCreateFailure(error: String?) {}
    override fun onSetFailure(error: String?) {
        Log.e("WebRTCCall", "[$callId] setLocalDescription failed: $error")
        cont.resume(false)
    }
}
