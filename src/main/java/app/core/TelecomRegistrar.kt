/*
 * Builds the self-managed account handle and an extras bundle with the call id, caller address and
 * video state, then asks Telecom to start the incoming call.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import com.welrotra.android.calls.SentrixConnectionService

/** Hands incoming 1:1 calls to Telecom through the app's self-managed phone account. */
object TelecomRegistrar {
    fun reportIncomingCall(context: Context, callId: String, callerName: String, isVideo: Boolean) {
        val telecom = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        // The handle names SentrixConnectionService with the id "acmecall_voip"; Telecom looks the
        // account up by both, so they must match its registration.
        val handle = PhoneAccountHandle(ComponentName(context.applicationContext, SentrixConnectionService::class.java), "acmecall_voip")
        val extras = Bundle().apply {
            putString("callId", callId)
            putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, Uri.fromParts(PhoneAccount.SCHEME_SIP, callerName, null))
            putInt(TelecomManager.EXTRA_INCOMING_VIDEO_STATE, if (isVideo) VideoProfile.STATE_BIDIRECTIONAL else VideoProfile.STATE_AUDIO_ONLY)
            // Telecom hands this nested bundle to the connection service as its request extras, so
            // the call id is put here as well as at top level.
            putBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS, Bundle().apply { putString("callId", callId) })
        }
        telecom.addNewIncomingCall(handle, extras)
    }
}
