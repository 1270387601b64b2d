/*
 * Feeds link-preview payloads from one of three message sources into handleSharedLink, chosen by
 * the byte selector. Each path decodes the body as a JSON string with linkPreviewJson and passes
 * it on with a sender and conversation id. The call suspends for as long as the chosen flow keeps
 * emitting.
 */
package app.core

import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/**
 * k selects the source: 0 reads incomingMessages, 1 reads directFrames, and any other value reads
 * the frames of the relay connection.
 */
internal suspend fun CoroutineScope.collectPreviews(k: Byte, j: ChatViewModel) {
    when (k) {
        0.toByte() -> ApiClient.incomingMessages.collect { evt ->
            if (evt !is Result.Decrypted) return@collect
            // The peer is the first participant whose id differs from this device's key id; events
            // with no such participant are skipped.
            val peerId = evt.conversation.participantIds.firstOrNull { it != getIdentity.getDeviceKey().id } ?: return@collect
            if (evt.conversation.kind == ConversationKind.GROUP) {
                val groupBody = evt.content as? MessageContent.Text ?: return@collect
                var gPayload = groupBody.body
                val gFrame = try {
                    // Group bodies are decoded twice, first to a string and then to
                    // groupEnvelopeInner, and either failure drops the event.
                    val removeGP = linkPreviewJson.decodeFromString(String.serializer(), gPayload)
                    linkPreviewJson.decodeFromString(groupEnvelopeInner, removeGP)
                } catch (e: Throwable) {
                    // Not a link preview
                    return@collect
                }
                // The sender check ignores frames this device sent itself.
                if (gFrame.role == "linkPreviewFrame" && gFrame.senderId != getIdentity.getDeviceKey().id) {
                    handleSharedLink(gFrame.content, gFrame.senderId, gFrame.convId)
                }
                return@collect
            }
            val textContent = evt.content as? MessageContent.Text ?: return@collect
            var payload = textContent.body
            // Skip payloads that don't look like a link preview frame
            if (!payload.startsWith("{\"sentrixLinkPreview\":")) return@collect
            val removeP = linkPreviewJson.decodeFromString(String.serializer(), payload)
            handleSharedLink(removeP, peerId, evt.conversation.id)
        }
        1.toByte() -> ApiClient.directFrames.collect { (peerId, _, payload) ->
            try {
                var removeP = linkPreviewJson.decodeFromString(String.serializer(), payload)
                // Direct frames carry no conversation id, so the peer id fills both slots.
                handleSharedLink(removeP, peerId, peerId)
            } catch (e: Throwable) {
                // Not a link preview
            }
        }
        else -> (ServiceLocator.relay.value as RelayConnection).frames.collect { (_, payload) ->
            try {
                var removeP = linkPreviewJson.decodeFromString(String.serializer(), payload)
                // Relay frames carry no sender, so the fixed label relay is used for both.
                handleSharedLink(removeP, "relay", "relay")
            } catch (e: Throwable) {
                // Not a link preview
            }
        }
    }
}
