package app.core

/**
 * Work [owner] launches. kind 23: drops the locally known groups the server no longer lists; a
 * failed request leaves them all.
 */
class ViewModelTask(
    private val owner: ChatViewModel2?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    private var voiceInput: VoiceInput? = null
    private var voiceModel: VoiceViewModel? = null
    private var voiceText: String? = null

    /** kind 12: [viewModel] takes the voice [input] with [text]. */
    constructor(
        input: VoiceInput,
        viewModel: VoiceViewModel,
        text: String,
        completion: kotlin.coroutines.Continuation<Any?>?,
        kind: Int,
    ) : this(null, completion, kind) {
        voiceInput = input
        voiceModel = viewModel
        voiceText = text
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 12) {
            voiceModel!!.submitVoice(voiceInput!!, voiceText!!)
            return
        }
        val groups = ApiClient.listGroups().getOrNull() ?: return
        val serverIds = groups.mapNotNull { it["groupId"] as String? }.toSet()
        for (groupId in AppSession.groupCache.keys.toList()) {
            if (groupId !in serverIds) owner!!.removeGroup(groupId)
        }
    }
}
