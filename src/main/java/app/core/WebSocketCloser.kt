/*
 * Closes the session with a going-away code and a reason text, and catches any Exception from the
 * close so it does not reach the caller.
 */
package app.core

import io.ktor.websocket.CloseReason
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.close

suspend fun WebSocketSession.closeGoingAway() {
    try {
        close(CloseReason(CloseReason.Codes.GOING_AWAY, "Client disconnect"))
    } catch (e: Exception) {
        // Failures while closing are ignored.
    }
}
