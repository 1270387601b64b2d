/*
 * Two Compose screens move data between devices through the relay client from AppServices. The
 * send screen starts a transfer as soon as it opens and shows the connection details as a QR code
 * and as copyable text. The receive screen takes those details, either scanned or typed, and runs
 * the import. Neither screen talks to the network itself: each hands its coroutine scope, error
 * strings resolved in advance and small setter lambdas to startTransfer or receiveTransfer. Those
 * functions report progress only through the setters, and the resulting state flags pick which of
 * three layouts each screen draws.
 */
@file:JvmName("DeviceTransferScreenKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encodeToString
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/**
 * Shows one of three layouts, chosen by state. The import summary appears once connected and stats
 * are both set, a spinner appears while busy, and the code entry form appears otherwise. The
 * summary needs both values, so a result that arrives without connected set leaves the form on
 * screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceTransferReceiveScreen(onBack: () -> Unit = {}) {
    val p = LocalSentrixPalette.current.colors
    val scope = rememberCoroutineScope()
    // When AppServices has no relay client, the function returns before the Scaffold, leaving the
    // screen empty with no back button and creating none of the state below.
    val relay = AppServices.relayClient ?: return
    // The transfer code, filled either by typing or by the QR scanner callback. It is passed to
    // receiveTransfer as the raw text at the moment of the click.
    var code by remember { mutableStateOf("") }
    // In the shown code, busy, connected, stats and error are written only through the setter
    // lambdas handed to receiveTransfer, so that call alone moves the screen between layouts.
    var busy by remember { mutableStateOf(false) }
    var connected by remember { mutableStateOf(false) }
    var stats by remember { mutableStateOf<RestoreResult?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // These messages are resolved here, during composition, because receiveTransfer runs from a
    // click handler, where the composable stringResource cannot be called.
    val invalidCodeText = stringResource(LazyRegistry.getTransferInvalidCode())
    val receiveFailedText = stringResource(Res.string.transfer_failed)
    val connectionFailedText = stringResource(Res.string.transfer_connection_failed)

    Scaffold(
        topBar = {
            TopAppBar(
                navigationIcon = { IconButton(onClick = onBack) { Icon(AppIcons.back, null) } },
                title = { Text(stringResource(LazyRegistry.getTransferReceiveTitle())) },
                colors = AppBars.appToolbarColors()
            )
        },
        contentWindowInsets = stableScaffoldInsets()
    ) { pv ->
        Column(
            modifier = Modifier.fillMaxSize().padding(pv).verticalScroll(rememberScrollState()).imePadding().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            if (connected && stats != null) {
                SettingsIconTile(AppIcons.completed(), p.success)
                Spacer(Modifier.height(16.dp))
                Text(stringResource(StringResources3.transferComplete.value as StringResource), color = p.success, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(12.dp))
                Surface(shape = AppTheme.cornerShape, color = p.surface4) {
                    Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                        // stats!! is needed because stats is a delegated var, which Kotlin cannot
                        // smart-cast after the null check in the branch condition. That check
                        // guarantees the value is non-null here.
                        StatRow(stringResource(LazyRegistry.getTransferStatMessages()), stats!!.messagesImported.toString())
                        StatRow(stringResource(LazyRegistry.getTransferStatContacts()), stats!!.contactsImported.toString())
                        StatRow(stringResource(LazyRegistry.getTransferStatGroups()), stats!!.groupsImported.toString())
                    }
                }
                Spacer(Modifier.height(24.dp))
                Button(onClick = onBack, modifier = Modifier.fillMaxWidth(), shape = AppTheme.cornerShape) { Text(stringResource(SettingsRegistry.getActionDone())) }
            } else if (busy) {
                // While busy, the whole form is hidden, including any error text, so the user
                // cannot start a second receive from this screen.
                CircularProgressIndicator(modifier = Modifier.size(40.dp), strokeWidth = 3.dp)
                Spacer(Modifier.height(16.dp))
                Text(stringResource(LazyRegistry.getTransferReceiving()), color = p.ink2, style = MaterialTheme.typography.bodyMedium)
                Text(stringResource(LazyRegistry.getTransferWifiHint()), color = p.ink2, style = MaterialTheme.typography.bodySmall)
            } else {
                SettingsIconTile(AppIcons.receive.value, p.accentInk)
                Spacer(Modifier.height(16.dp))
                Text(stringResource(StringResources3.transferEnterCode.value as StringResource), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                Text(stringResource(StringResources3.transferEnterCodeHint.value as StringResource), color = p.ink2, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(20.dp))
                val scanHint = stringResource(LazyRegistry.getTransferScanPrompt())
                val scanPermissionDenied = stringResource(UiStrings2.qrCameraUnavailable.value as StringResource)
                val qrScanTitle = stringResource(JsonHolderTitles.qrScanTitle)
                // The scanner's result replaces whatever is in the code field rather than
                // appending to it. The three strings give the scanner its prompt, its
                // camera-unavailable message and its title.
                val engine = rememberQrScanner(scanHint, scanPermissionDenied, qrScanTitle, { code = it })
                Button(onClick = { engine.launch() }, modifier = Modifier.fillMaxWidth(), shape = AppTheme.cornerShape) {
                    Text(stringResource(Res.string.scan_qr_code))
                }
                Spacer(Modifier.height(12.dp))
                // The field shows two to four lines so that a long encoded code stays readable.
                // Both indicator colours are transparent, so only the filled container marks the
                // field.
                TextField(value = code, onValueChange = { code = it }, modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(StringResources3.transferCodeLabel.value as StringResource)) }, maxLines = 4, minLines = 2, shape = AppTheme.cornerShape, colors = TextFieldDefaults.colors(focusedContainerColor = p.field, unfocusedContainerColor = p.field, cursorColor = p.accentInk, focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent))
                Spacer(Modifier.height(16.dp))
                // The button is disabled while the code is blank, so receiveTransfer is never
                // started from here with an empty or whitespace-only code; a code of three spaces
                // keeps it off. Each lambda writes exactly one of the screen's state variables.
                Button(onClick = { receiveTransfer(relay, invalidCodeText, scope, code, { error = it }, { busy = it }, receiveFailedText, connectionFailedText, { stats = it }, { connected = it }) }, modifier = Modifier.fillMaxWidth(), enabled = code.isNotBlank(), shape = AppTheme.cornerShape) { Text(stringResource(LazyRegistry.getTransferStartReceive())) }
                // The error shows only in the form layout, below the start button, and stays until
                // the error setter is called again.
                error?.let { Spacer(Modifier.height(12.dp)); Text(it, color = p.danger, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}

/**
 * Starts a transfer on first composition, then shows, in priority order, the completion view once
 * done is set, the connection details once tInfo is available, or a starting spinner. The error
 * text and a retry button are added beneath whichever layout is showing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceTransferSendScreen(onBack: () -> Unit = {}) {
    val p = LocalSentrixPalette.current.colors
    val scope = rememberCoroutineScope()
    val clip = SensitiveClipboardKt.rememberSensitiveClipboard(currentComposer, 0)
    val relay = AppServices.relayClient ?: return
    // Connection details published by startTransfer. A non-null value switches the screen from the
    // starting spinner to the waiting layout.
    var tInfo by remember { mutableStateOf<DeviceTransferInfo?>(null) }
    var started by remember { mutableStateOf(false) }
    var done by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var copied by remember { mutableStateOf(false) }
    val copiedText = stringResource(Res.string.transfer_code_copied)
    val copyText = stringResource(Res.string.transfer_copy_full_code)
    val startFailedText = stringResource(LazyRegistry.getTransferFailedStart())
    val sendFailedText = stringResource(Res.string.transfer_failed)

    // Keyed on Unit, the effect runs startTransfer once when the screen enters composition and not
    // again on recomposition. The retry button below is the only other caller.
    LaunchedEffect(Unit) {
        startTransfer(scope, { started = it }, { error = it }, relay, startFailedText, sendFailedText, { done = it }, { tInfo = it })
    }

    Scaffold(
        topBar = {
            TopAppBar(
                navigationIcon = { IconButton(onClick = onBack) { Icon(AppIcons.back, null) } },
                title = { Text(stringResource(LazyRegistry.getTransferSendTitle())) },
                colors = AppBars.appToolbarColors()
            )
        },
        contentWindowInsets = stableScaffoldInsets()
    ) { pv ->
        Column(
            modifier = Modifier.fillMaxSize().padding(pv).verticalScroll(rememberScrollState()).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            if (done) {
                SettingsIconTile(AppIcons.completed(), p.success)
                Spacer(Modifier.height(16.dp))
                Text(stringResource(Res.string.transfer_complete_bang), color = p.success, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                Text(stringResource(LazyRegistry.getTransferSentMessage()), color = p.ink2, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(24.dp))
                Button(onClick = onBack, modifier = Modifier.fillMaxWidth(), shape = AppTheme.cornerShape) { Text(stringResource(SettingsRegistry.getActionDone())) }
            } else if (tInfo != null) {
                SettingsIconTile(AppIcons.send.value, p.accentInk)
                Spacer(Modifier.height(16.dp))
                Text(stringResource(LazyRegistry.getTransferWaitingTitle()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                Text(stringResource(LazyRegistry.getTransferInstructions()), color = p.ink2, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(20.dp))
                // Connection details, shown as a QR code and offered for copying
                val json = JsonHolder.codec
                // tInfo!! is needed because a delegated var cannot be smart-cast; the branch
                // condition keeps it non-null here. The request carries the address, port and key
                // that the receiving device needs.
                val req = RelayRequest(tInfo!!.ip, tInfo!!.port, tInfo!!.key)
                val linkContent = json.encodeToString(DeviceTransferInfo.Companion.serializer() as KSerializer<DeviceTransferInfo>, req)
                // The 640-pixel QR image is remembered per encoded string. Recomposition, such as
                // toggling copied, therefore does not render it again; it is redrawn only when the
                // connection details change.
                val qrBitmap = remember(linkContent) { QrCodeUtils.renderQrCode(640, linkContent) }

                Surface(shape = AppTheme.cornerShape, color = p.surface4) {
                    Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                        // When rendering yields null, the image and its scan hint are left out,
                        // while the text form of the code below still appears.
                        if (qrBitmap != null) {
                            // Modifiers apply in order. The white background fills the full 240dp
                            // box, and the 8dp padding after it keeps a white margin between the
                            // box edge and the QR pattern.
                            Image(bitmap = qrBitmap, contentDescription = stringResource(LazyRegistry.getTransferQrCd()), modifier = Modifier.size(240.dp).background(Color.White).padding(8.dp))
                            Spacer(Modifier.height(6.dp))
                            Text(stringResource(LazyRegistry.getTransferScanHint()), color = p.accentInk, fontSize = 11.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
                            Spacer(Modifier.height(14.dp))
                        }
                        Text(stringResource(StringResources3.transferCodeLabel.value as StringResource), color = p.accentInk, fontSize = 9.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp)
                        Spacer(Modifier.height(8.dp))
                        // The host and port are shown in full as ip:port; a port of 5000, for
                        // example, ends the text with :5000. The key is shortened on the next
                        // line.
                        Text("${tInfo!!.ip}:${tInfo!!.port}", color = p.accentInk, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace, letterSpacing = 1.sp)
                        Spacer(Modifier.height(8.dp))
                        // Only the first 12 characters of the key are shown. take returns the
                        // whole key if it is shorter, and the ellipsis is appended either way.
                        Text("Key: ${tInfo!!.key.take(12)}...", color = p.ink2, fontSize = 10.sp, fontFamily = FontFamily.Monospace)
                        Spacer(Modifier.height(10.dp))
                        // Copies the full encoded request through copySensitive, not the shortened
                        // text shown above. The copied flag it sets swaps the button label from
                        // the copy prompt to the confirmation.
                        OutlinedButton(onClick = { copySensitive(clip, linkContent, scope) { copied = it } }, shape = AppTheme.cornerShape) { Text(if (copied) copiedText else copyText) }
                    }
                }
                Spacer(Modifier.height(16.dp))
                // The small spinner stays under the details for as long as this layout is shown,
                // until done is set.
                CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                Spacer(Modifier.height(8.dp))
                Text(stringResource(LazyRegistry.getTransferListening()), color = p.ink2, style = MaterialTheme.typography.bodySmall)
            } else {
                CircularProgressIndicator(modifier = Modifier.size(40.dp), strokeWidth = 3.dp)
                Spacer(Modifier.height(16.dp))
                Text(stringResource(LazyRegistry.getTransferStarting()), color = p.ink2, style = MaterialTheme.typography.bodyMedium)
            }
            // Unlike on the receive screen, the error appears under every layout, the done view
            // included, together with a retry button.
            error?.let {
                Spacer(Modifier.height(16.dp))
                Text(it, color = p.danger, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(8.dp))
                // Retry calls startTransfer again from the click handler, with the remembered
                // scope and the same setters. It does not clear tInfo or error itself and leaves
                // that to the setters startTransfer calls.
                TextButton(onClick = { startTransfer(scope, { started = it }, { error = it }, relay, startFailedText, sendFailedText, { done = it }, { tInfo = it }) }) { Text(stringResource(SettingsRegistry.getActionRetry())) }
            }
        }
    }
}

/**
 * One summary line with the label on the left in secondary ink and the value on the right in bold.
 * SpaceBetween pushes the two apart across the full width.
 */
@Composable
private fun StatRow(label: String, value: String) {
    val p = LocalSentrixPalette.current.colors
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
        Text(label, color = p.ink2, style = MaterialTheme.typography.bodyMedium)
        Text(value, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The receive screen's back button. */
@Composable
fun receiveBackButton(onBack: () -> Unit): Any = IconButton(onClick = onBack) { Icon(AppIcons.back, null) }

/** The send screen's back button. */
@Composable
fun sendScreenBackButton(onBack: () -> Unit): Any = IconButton(onClick = onBack) { Icon(AppIcons.back, null) }

/** The send screen's top bar: back button and title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sendTopBar(onBack: () -> Unit): Any = TopAppBar(
    navigationIcon = { sendScreenBackButton(onBack) },
    title = { Text(stringResource(LazyRegistry.getTransferSendTitle())) },
    colors = AppBars.appToolbarColors()
)

/** The receive screen's top bar: back button and title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun receiveTopBar(onBack: () -> Unit): Any = TopAppBar(
    navigationIcon = { receiveBackButton(onBack) },
    title = { Text(stringResource(LazyRegistry.getTransferReceiveTitle())) },
    colors = AppBars.appToolbarColors()
)
