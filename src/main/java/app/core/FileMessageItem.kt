/*
 * Draws the message at a list index as a clickable file card. The file name's extension picks an
 * icon tint from the palette tokens. That tint, the extension, the file content, the message and
 * the palette go to FileCardContent inside a translucent Surface. The index must lie within
 * messages, and that message's content must be MessageContent.File, or the lookups throw.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent

class FileMessageItem(private val messages: List<Message>, private val fileStyles: AppPalette, private val onClick: (Message) -> Unit) { // 파일 메시지 한 항목을 확장자별 색으로 그린다.
    @Composable fun invoke(scope: LazyItemScope, index: Int) {
        val message = messages[index]
        val file = message.content as MessageContent.File
        // Takes the text after the last dot and upper-cases it, so "report.v2.xlsx" gives "XLSX".
        // A name with no dot gives an empty extension, which falls through to the else tint.
        val ext = file.fileName.substringAfterLast('.', "").uppercase()
        val fileTokens = fileStyles.tokens
        val iconColor = when (ext) {
            "PDF" -> fileTokens.warning
            "XLS", "XLSX" -> fileTokens.success
            "ZIP", "RAR" -> fileTokens.muted
            else -> fileTokens.danger
        }
        // remember is keyed on onClick and message, so the same click lambda is kept across
        // recompositions until either of them changes.
        Surface(modifier = Modifier.clickable(onClick = remember(onClick, message) { { onClick(message) } }), shape = AppTheme.cornerShape, color = fileTokens.surface4.copy(alpha = 0.5f), contentColor = fileTokens.ink, content = { FileCardContent(iconColor, ext, file, message, fileStyles) })
    }
}
