package app.core

import androidx.lifecycle.ViewModel

/** One voice input handed to a [VoiceViewModel]. */
interface VoiceInput

/** View model that takes voice input together with the text it belongs to. */
abstract class VoiceViewModel : ViewModel() {
    abstract fun submitVoice(input: VoiceInput, text: String)
}

/** Named boolean flags of the app, by key. */
object FlagStore {
    private val flags = java.util.concurrent.ConcurrentHashMap<String, Boolean>()

    fun setFlag(key: String, value: Boolean) {
        flags[key] = value
    }
}
