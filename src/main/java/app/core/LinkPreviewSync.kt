package app.core

import com.welrotra.domain.model.LinkPreview
import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Apply a preview frame to the matching message, revalidated: the sender must match the
 * message's author, the frame url must be among the links detected in the message body,
 * and the length caps are re-applied. Returns false only when the conversation or the
 * message isn't found.
 */
fun updatePreviewMessage(frame: LinkPreviewFrame, senderId: String, convId: String): Boolean {
    val messageStore = ServiceLocator.getMessageStore()
    val list = messageStore.state.value[convId] ?: return false
    val msg = list.firstOrNull { it.id == frame.messageId } ?: return false
    val text = msg.content as? MessageContent.Text ?: return true
    if (msg.senderId != senderId) return true
    val links = LinkExtractor.extractLinks(text.body)
    if (links.isEmpty()) return true
    // Only adopt previews for links actually present in the body.
    if (links.none { it.url == frame.url }) return true
    val safePreview = LinkPreview(
        host = frame.host.take(LinkPreviewMaxString),
        url = frame.url,
        description = frame.description.take(600),
        title = frame.title.take(300),
        siteName = frame.siteName.take(LinkPreviewMaxString),
        image = frame.image?.takeIf { LinkPreview.isAcceptableImage(it, frame.imageMime) },
        imageMime = frame.imageMime?.takeIf { frame.image != null && LinkPreview.isAcceptableImage(frame.image, frame.imageMime) },
    )
    messageStore.updateMessage(msg.id, text.copy(linkPreview = safePreview), msg.status, null)
    return true
}

fun encodePreview(convId: String, preview: LinkPreview): String {
    val sh = LinkPreviewFrame(
        messageId = convId,
        url = preview.url,
        title = preview.title,
        description = preview.description,
        siteName = preview.siteName,
        host = preview.host,
        image = preview.image,
        imageMime = preview.imageMime,
    )
    return linkPreviewJson.encodeToString(LinkPreviewFrame.serializer(), sh)
}

/**
 * Decode (cheap early rejects first: prefix and size cap, checked before parsing) and apply
 * the frame via [updatePreviewMessage]; if the message isn't found, schedule a retry on the
 * app scope.
 */
fun handleSharedLink(content: String, senderId: String, convId: String) {
    val sh: LinkPreviewFrame? = if (content.startsWith("{\"sentrixLinkPreview\":") && content.length <= 320000) {
        val fh: LinkPreviewFrame? = try { linkPreviewJson.decodeFromString(LinkPreviewFrame.serializer(), content) } catch (_: Throwable) { null }
        // Reject frames without a message id or url; length caps are applied in
        // updatePreviewMessage after parsing.
        if (fh != null && !fh.messageId.isBlank() && !fh.url.isBlank()) fh else null
    } else {
        null
    }
    if (sh != null && !updatePreviewMessage(sh, senderId, convId)) {
        // The message may not be stored yet: retry later, bounded by a process-wide counter.
        if (retryCount < 32) {
            retryCount += 1
            ServiceLocator.getAppScope().launch {
                delay(2_000)
                updatePreviewMessage(sh, senderId, convId)
            }
        }
    }
}

private const val LinkPreviewMaxString = 120

val linkPreviewJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

var retryCount = 0

@Serializable
data class LinkPreviewFrame(
    val sentrixLinkPreview: Int = 1,
    val messageId: String,
    val url: String,
    val title: String = "",
    val description: String = "",
    val siteName: String = "",
    val host: String = "",
    val image: String? = null,
    val imageMime: String? = null,
)
