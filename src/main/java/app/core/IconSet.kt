package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.ui.graphics.vector.ImageVector

/** The chat composer's icons. */
object IconSet {
    val attachment: ImageVector get() = Icons.Filled.AttachFile
    val close: ImageVector get() = Icons.Filled.Close
    val edit: ImageVector get() = Icons.Filled.Edit
    val image: ImageVector get() = Icons.Filled.Image
    /** Shown on the record button. */
    val info: ImageVector get() = Icons.Filled.Mic
    val reply: ImageVector get() = Icons.AutoMirrored.Filled.Reply
    val send: ImageVector get() = Icons.AutoMirrored.Filled.Send
    val stop: ImageVector get() = Icons.Filled.Stop
}
