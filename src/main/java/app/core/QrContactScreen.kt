@file:JvmName("QrContactScreenKt")
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import app.core.generated.resources.Res

/**
 * Two tabs: "my code" shows this account's id as a QR code for a contact to scan; "scan" takes a
 * contact's id (read from their code) and hands it to [onContactScanned], which opens the chat.
 * The back button calls [onBack] on the first tab and [onClose] on the scan tab.
 */
@Composable
fun QrContactScreen(
    onBack: () -> Unit,
    onContactScanned: (String) -> Unit,
    onClose: () -> Unit,
) {
    val palette = ThemeLocals.palette.current
    val tab: MutableIntState = remember { mutableIntStateOf(0) }
    val scanned: MutableState<String> = remember { mutableStateOf("") }
    val error: MutableState<String?> = remember { mutableStateOf(null) }
    val invalidId = stringResource(UiStrings2.qrInvalidId.value as StringResource)
    val userId = ApiClient.getUserId().orEmpty()
    val qrImage = remember(userId) { if (userId.isEmpty()) null else QrCodeUtils.renderQrCode(512, userId) }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        IconButton(onClick = if (tab.intValue == 0) onBack else onClose, modifier = Modifier.testTag("qr_btn_back")) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = palette.tokens.ink)
        }
        TabRow(selectedTabIndex = tab.intValue) {
            Tab(selected = tab.intValue == 0, onClick = { tab.intValue = 0 }) {
                Text(stringResource(UiStrings2.qrCodeFor.value as StringResource), modifier = Modifier.padding(12.dp))
            }
            Tab(selected = tab.intValue == 1, onClick = { tab.intValue = 1 }) {
                Text(stringResource(UiStrings2.scanQrCode.value as StringResource), modifier = Modifier.padding(12.dp))
            }
        }
        Spacer(Modifier.height(24.dp))
        if (tab.intValue == 0) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                if (qrImage != null) {
                    Image(qrImage, contentDescription = userId, modifier = Modifier.size(240.dp).testTag("qr_image"))
                }
                Spacer(Modifier.height(16.dp))
                Text(userId, fontSize = 16.sp, color = palette.tokens.ink)
                Spacer(Modifier.height(8.dp))
                Text(stringResource(UiStrings2.qrHint.value as StringResource), fontSize = 13.sp, color = palette.tokens.ink2)
            }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(UiStrings2.qrScannerPromptShareId.value as StringResource), fontSize = 14.sp, color = palette.tokens.ink2)
                OutlinedTextField(
                    value = scanned.value,
                    onValueChange = {
                        scanned.value = it
                        error.value = null
                    },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().testTag("qr_field_id"),
                )
                val errorText = error.value
                if (errorText != null) Text(errorText, color = palette.tokens.danger, fontSize = 12.sp)
                Button(
                    onClick = {
                        val id = scanned.value.trim()
                        // Blank text and this account's own id are not a contact.
                        if (id.isEmpty() || id == userId) {
                            error.value = invalidId
                        } else {
                            onContactScanned(id)
                        }
                    },
                    shape = AppTheme.cornerShape,
                    modifier = Modifier.fillMaxWidth().testTag("qr_btn_add"),
                ) {
                    Text(stringResource(CommonStrings.continueLabel.value))
                }
            }
        }
    }
}

/** Copies this account's id, shown in [text], to the clipboard for sharing. */
@Composable
fun showClipboardButton(clipboard: ClipboardHandle, text: MutableState<String>, palette: AppPalette): Any =
    TextButton(onClick = { clipboard.copySensitive(text.value) }, modifier = Modifier.testTag("qr_btn_copy")) {
        Text(stringResource(Res.string.profile_copy_id), color = palette.tokens.accent)
    }

/** Fixed texts, icons and button contents of the QR contact screen, written from their names. */
object QrContactScreenSingletons {
    @JvmStatic
    @Composable
    fun ColumnScope.getSubtitleText(): Any =
        Text(stringResource(UiStrings2.qrScannerPromptShareId.value as StringResource), fontSize = 14.sp, color = ThemeLocals.palette.current.tokens.ink2)

    @JvmStatic
    @Composable
    fun ColumnScope.getCaptionText(): Any =
        Text(stringResource(UiStrings2.qrHint.value as StringResource), fontSize = 13.sp, color = ThemeLocals.palette.current.tokens.ink2)

    @JvmStatic
    @Composable
    fun RowScope.getItemIconText(): Any = Icon(Icons.Filled.QrCode, contentDescription = null)

    @JvmStatic
    @Composable
    fun RowScope.getShareButton(): Any = Text(stringResource(Res.string.action_share))

    @JvmStatic
    @Composable
    fun RowScope.getScanQrButton(): Any = Text(stringResource(Res.string.scan_qr_code))

    @JvmStatic
    @Composable
    fun RowScope.getText(): Any = Text(stringResource(UiStrings2.qrCodeFor.value as StringResource), modifier = Modifier.padding(12.dp))

    @JvmStatic
    @Composable
    fun RowScope.getIconText(): Any = Icon(Icons.Filled.Share, contentDescription = null)

    @JvmStatic
    @Composable
    fun RowScope.getContact_setup_button_actions(): Any = Text(stringResource(CommonStrings.continueLabel.value))
}
