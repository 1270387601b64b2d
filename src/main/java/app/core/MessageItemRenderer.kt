/*
 * Draws one lazy-list item per message index. For a text message, every linkParser match in the
 * body becomes a full-width Surface holding a ChatLinkItem labelled with the link's host, and
 * other content draws nothing. The four-argument invoke is the untyped entry point. It casts the
 * composable lambda to its compiled shape with a Composer and change flags, then calls it, which
 * routes to the typed invoke.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent

class MessageItemRenderer(
    private val messages: List<Message>,
    private val linkParser: Regex,
    private val theme: AppPalette,
) : ItemContent {
    // The composable body below, reached through its compiled form (scope, index, Composer, changed).
    private val body: @Composable (LazyItemScope, Int) -> Unit = { scope, index -> invoke(scope, index) }

    /**
     * Passing arguments of any other types throws a ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        (body as (LazyItemScope, Int, Composer, Int) -> Unit)(p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
        return Unit
    }

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within messages, or this throws IndexOutOfBoundsException.
        val msg = messages[index]
        (msg.content as? MessageContent.Text)?.body?.let { body ->
            val mergedRegex = linkParser.findAll(body)
            // Remembering keeps the same function reference across recompositions of this item.
            val linkTransform = remember { MatchResult::value }
            mergedRegex.map(linkTransform).toList()
                .forEach { rawUrl ->
                    // Host part of the link: scheme, path, query, fragment and user info removed
                    val host = rawUrl.substringAfter("//", rawUrl)
                        .substringBefore('/')
                        .substringBefore('?')
                        .substringBefore('#')
                    val hostWithoutUser = host.substringAfter('@', host)
                    val targetDisplay = if (hostWithoutUser.isBlank()) rawUrl else hostWithoutUser
                    // Each link gets its own Surface, and the 2dp vertical padding spaces the
                    // stacked links apart.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 2.dp),
                        shape = AppTheme.cornerShape,
                        color = theme.tokens.surface4,
                        contentColor = theme.tokens.ink,
                    ) {
                        ChatLinkItem(theme, targetDisplay, rawUrl, msg)
                    }
                }
        }
    }
}
