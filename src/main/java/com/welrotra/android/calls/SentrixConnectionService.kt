/*
 * Telecom calls one of the two create methods for each call. Both build a self-managed VoIP
 * connection through newConnection, which copies the request's extras and address, then mark it as
 * ringing or dialing.
 */
package com.welrotra.android.calls

import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import app.core.TelecomCallConnection

/**
 * The app's Telecom connection service: each incoming or outgoing call gets one
 * TelecomCallConnection, kept as the active connection for the call engine.
 */
class SentrixConnectionService : ConnectionService() {

    override fun onCreateIncomingConnection(account: PhoneAccountHandle?, request: ConnectionRequest?): Connection =
        newConnection(request).apply { setRinging() }

    override fun onCreateOutgoingConnection(account: PhoneAccountHandle?, request: ConnectionRequest?): Connection =
        newConnection(request).apply { setDialing() }

    private fun newConnection(request: ConnectionRequest?): TelecomCallConnection {
        val connection = TelecomCallConnection()
        // Self-managed means the app, not the system dialer, drives the call.
        connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED
        connection.audioModeIsVoip = true
        request?.extras?.let { connection.extras = it }
        request?.address?.let { connection.setAddress(it, android.telecom.TelecomManager.PRESENTATION_ALLOWED) }
        // Each new connection overwrites activeConnection, so only the most recently created one
        // is kept, whether it is incoming or outgoing.
        activeConnection = connection
        return connection
    }

    companion object {
        @JvmField @Volatile var activeConnection: TelecomCallConnection? = null
    }
}
