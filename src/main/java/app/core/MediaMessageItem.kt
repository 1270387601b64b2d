package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.CoroutineScope

class MediaMessageItem(
    val messages: List<Message>,
    val theme: ThemePalette,
    val selectedFileId: MutableState<String?>,
    val handler: UiStateMarker,
    val scope: CoroutineScope,
    val mediaState: MutableState<String?>,
    val downloadState: MutableState<String?>,
) {

    /** Item content for the entry of [messages] at [index]; called on the LazyItemScope. */
    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        val message = messages[index]
        val media = message.content as MessageContent.Media
        val isMediaActive = selectedFileId.value == media.fileId
        Surface(
            shape = AppTheme.cornerShape,
            color = theme.tokens.surface.copy(alpha = 0.5f),
            contentColor = theme.tokens.onSurface,
        ) {
            MediaMessageRow(
                theme = theme,
                handler,
                scope,
                media,
                mediaState,
                selectedFileId,
                downloadState,
                isMediaActive,
                message,
            )()
        }
    }
}
