package app.core

import androidx.compose.runtime.MutableState

/**
 * Takes the text of a scanned QR code, which holds a user id as the QR contact screen shows it.
 * Blank text or this account's own id shows the invalid-id message; any other id is put in the id
 * field, the earlier result is cleared and the id is looked up.
 */
class QrScanHandler(
    private val invalidIdMessage: String,
    private val lookup: (String) -> Unit,
    private val error: MutableState<String?>,
    private val foundUser: MutableState<ServerUser?>,
    private val userId: MutableState<String>,
    private val added: MutableState<Boolean>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(scanned: String) {
        val id = scanned.trim()
        if (id.isEmpty() || id == ApiClient.getUserId()) {
            foundUser.value = null
            error.value = invalidIdMessage
            return
        }
        userId.value = id
        error.value = null
        foundUser.value = null
        added.value = false
        lookup(id)
    }
}
