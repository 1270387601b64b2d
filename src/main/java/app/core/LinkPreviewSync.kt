package app.core

import com.welrotra.domain.model.LinkPreview
import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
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

@Serializable(with = com.welrotra.links.LinkPreviewMessagesFrameSerializer::class)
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
) {
    /**
     * Deserialization constructor: bit n of [seen] is set when element n was read; messageId and
     * url (bits 1 and 2) are required, unread elements take their defaults.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen: Int, sentrixLinkPreview: Int, messageId: String?, url: String?, title: String?, description: String?,
        siteName: String?, host: String?, image: String?, imageMime: String?,
    ) : this(
        if (seen and 1 == 0) 1 else sentrixLinkPreview,
        if (seen and 6 != 6) kotlinx.serialization.internal.throwMissingFieldException(seen, 6, com.welrotra.links.LinkPreviewMessagesFrameSerializer.descriptor).let { "" } else messageId!!,
        url!!,
        if (seen and 8 == 0 || title == null) "" else title,
        if (seen and 16 == 0 || description == null) "" else description,
        if (seen and 32 == 0 || siteName == null) "" else siteName,
        if (seen and 64 == 0 || host == null) "" else host,
        if (seen and 128 == 0) null else image,
        if (seen and 256 == 0) null else imageMime,
    )

    companion object {
        /** Writes each element that differs from its default; messageId and url always. */
        fun writeSelf(self: LinkPreviewFrame, output: kotlinx.serialization.encoding.CompositeEncoder, serialDesc: kotlinx.serialization.descriptors.SerialDescriptor) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.sentrixLinkPreview != 1) {
                output.encodeIntElement(serialDesc, 0, self.sentrixLinkPreview)
            }
            output.encodeStringElement(serialDesc, 1, self.messageId)
            output.encodeStringElement(serialDesc, 2, self.url)
            val strings = arrayOf(self.title, self.description, self.siteName, self.host)
            for (i in strings.indices) {
                if (output.shouldEncodeElementDefault(serialDesc, i + 3) || strings[i] != "") {
                    output.encodeStringElement(serialDesc, i + 3, strings[i])
                }
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.image != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), self.image)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.imageMime != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), self.imageMime)
            }
        }
    }
}
