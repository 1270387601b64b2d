package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent

/**
 * The inside of a chat file card (FileMessageItem): a tile in the extension's color with the
 * extension on it, then the file name and its size.
 */
@Composable
fun FileCardContent(iconColor: Color, ext: String, file: MessageContent.File, message: Message, palette: AppPalette) {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(40.dp).background(iconColor, AppTheme.cornerShape), contentAlignment = Alignment.Center) {
            Text(ext.ifEmpty { "FILE" }, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        }
        Spacer(Modifier.width(12.dp))
        Column {
            Text(file.fileName, color = palette.tokens.ink, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(formatFileSize(file.fileSizeBytes), color = palette.tokens.muted, fontSize = 12.sp)
        }
    }
}
