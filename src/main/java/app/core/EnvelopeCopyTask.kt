/*
 * Runs one of two jobs, chosen by whether a context was given. With a context, run encrypts
 * inputState's text with outputState's value, stores the envelope in secondary, copies it to the
 * clipboard and shows a toast. A failure writes an error to tertiary, and quaternary is reset to
 * false whether or not encryption succeeds. Without a context, run reads both states as Booleans
 * and may ask the host, cast to CallSignaler, to send signals 1 and 2.
 */
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.welrotra.domain.model.CallType

class EnvelopeCopyTask(
    private var inviteSent: Boolean,
    private var host: CallHost?,
    private var firstCallback: Callback?,
    private var callType: CallType?,
    private var secondCallback: Callback?,
    private var inputState: MutableState<Any?>,
    private var outputState: MutableState<Any?>
) {
    // Set only by the secondary constructor; a non-null context selects the encrypt-and-copy mode
    private var context: Context? = null
    /**
     * These three receive the envelope, the error text and the false flag, and stay null when the
     * primary constructor is used.
     */
    private var secondary: MutableState<Any?>? = null
    private var tertiary: MutableState<Any?>? = null
    private var quaternary: MutableState<Any?>? = null

    constructor(
        context: Context,
        inputState: MutableState<Any?>,
        outputState: MutableState<Any?>,
        secondary: MutableState<Any?>,
        tertiary: MutableState<Any?>,
        quaternary: MutableState<Any?>
    ) : this(false, null, null, null, null, inputState, outputState) {
        this.context = context
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    suspend fun run() {
        if (this.context != null) {
            try {
                try {
                    val envelope = E2EHelper.encryptEnvelope((this.inputState as MutableState<String>).value, (this.outputState as MutableState<String>).value)
                    (this.secondary as MutableState<String>).value = envelope
                    ClipboardHelper.copy(this.context as Context, envelope)
                    Toast.makeText(this.context as Context, "Encrypted envelope copied!", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    (this.tertiary as MutableState<String>).value = "Error: ${e.message}"
                }
            } finally {
                (this.quaternary as MutableState<Boolean>).value = false
            }
        } else {
            // Both sends are skipped once inviteSent is true, and inputState here must hold a
            // Boolean or the cast throws.
            if (!inviteSent && !(this.inputState.value as Boolean)) {
                (this.host as CallSignaler).send(1, this.firstCallback!!)
            }
            if (!inviteSent && this.callType == CallType.VIDEO && !(this.outputState.value as Boolean)) {
                (this.host as CallSignaler).send(2, this.secondCallback!!)
            }
        }
    }
}
