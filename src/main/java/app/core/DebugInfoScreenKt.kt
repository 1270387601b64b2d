/*
 * Builds a scrollable debug screen that shows server, account, Signal key, session, security,
 * privacy and call values as rows, each of which copies its value to the clipboard when tapped. A
 * single LaunchedEffect fills the key and session states after the first composition. Until it
 * does, rows read -1 or null and show "(loading...)". The encrypt tool in the middle reads the
 * same peer list and turns plaintext into an "__E2E__:1:" envelope through SignalManager. At the
 * end, every value is gathered into one text dump that a button copies whole.
 */
@file:JvmName("DebugInfoScreenKt")
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * DebugInfoScreen — displays technical/debugging information.
 *
 * Sections:
 * - Server & Auth configuration
 * - Signal Protocol (E2EE) state
 * - Signal encrypt helper for API testing
 * - Security state
 * - Privacy settings
 * - WebRTC/call info
 * - Full debug dump copy
 *
 * Row values are displayed in monospace for easy copy-paste.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugInfoScreen(onBack: () -> Unit = {}) {
    val theme = ThemeLocals.current
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val scope = rememberCoroutineScope()

    // prefs may be null. Every read of it below uses safe calls, so with no prefs the account rows
    // show "(none)" and the preference rows fall back to their own defaults.
    val prefs = AppSession.prefs
    // Loaded once per entry into composition and kept by remember, so changes to the stored
    // account after that are not shown until the screen is composed again.
    val account = remember { prefs?.loadAccount() }

    // Signal keys
    val identityPublicKey = remember { mutableStateOf<String?>(null) }
    // Null means not yet loaded. The effect below sets it either to the "(hidden)" placeholder or
    // to an error string, never to key material.
    val identityPrivateKey = remember { mutableStateOf<String?>(null) }
    // -1 is the "not loaded" sentinel. The Session Count row and its dump line test for >= 0, so a
    // real count of zero still shows as "0".
    val sessionCount = remember { mutableIntStateOf(-1) }
    // Peer names with duplicates removed. This list drives the Active Sessions section, the
    // encrypt dropdown and the dump.
    val activeSessionPeers = remember { mutableStateOf<List<String>>(emptyList()) }

    // Prekey count
    val unusedPrekeyCount = remember { mutableIntStateOf(-1) }

    // Load Signal keys asynchronously
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time the screen enters composition. If
        // SignalManager.instance is null, every Signal state keeps its initial value and those
        // rows stay at "(loading...)".
        val signal = SignalManager.instance
        if (signal != null) {
            try {
                // When getKeyManager returns null, the key and prekey rows stay unloaded, but
                // session addresses are still read below.
                val km = signal.getKeyManager()
                if (km != null) {
                    // Get identity public key
                    val pubKey = km.getIdentityPublicKey()
                    // The serialized public key bytes are Base64-encoded with NO_WRAP, so the
                    // value is one line with no newlines and can be pasted as a single token.
                    identityPublicKey.value = Base64.encodeToString(pubKey.serialize(), Base64.NO_WRAP)

                    // The identity private key is not read; only a placeholder is shown
                    identityPrivateKey.value = "(hidden)"

                    // Get unused prekey count
                    unusedPrekeyCount.intValue = km.getUnusedPreKeyCount()
                }
                // One stored session per "peer.deviceId" address; the peers are the names.
                AppSession.sqlCipherStore?.database?.getSessionAddresses()?.let { addresses ->
                    sessionCount.intValue = addresses.size
                    // distinct collapses addresses that share a name. For example, two stored
                    // addresses with the same name but different device ids give sessionCount 2
                    // and one peer entry.
                    activeSessionPeers.value = addresses.map { StringUtils2.addressName(it as String) }.distinct()
                }
            } catch (e: Exception) {
                // Any exception in the block lands here. Only the two key rows get the error text.
                // Counts not yet assigned when the exception was thrown stay at -1 and keep
                // showing "(loading...)".
                identityPublicKey.value = "(error: ${e.javaClass.simpleName})"
                identityPrivateKey.value = "(error: ${e.javaClass.simpleName})"
            }
        }
    }

    // The top bar is built inline here with the same title, back icon and colours that
    // topAppBarContent uses.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ScreenSingletons.titleContent,
                navigationIcon = { IconButton(onClick = onBack, content = ScreenSingletons.backIconContent) },
                colors = AppBars.appToolbarColors()
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
        ) {
            // ═══════════════════════════════════
            // Section: Server & Auth
            // ═══════════════════════════════════
            SettingsSectionHeader("Server & Authentication", Modifier, 0)

            // Each CopyableSettingsRow both displays its value and copies that exact string, so
            // what is copied is what the row holds, not what is visible after ellipsis.
            CopyableSettingsRow(
                title = "Server URL",
                value = ApiClient.baseUrl
            )
            SettingsDivider()
            // This row shows the token value itself when one is set. The dump built further down
            // writes "(hidden)" in its place.
            CopyableSettingsRow(
                title = "Auth Token",
                value = ApiClient.authToken ?: "(none)"
            )
            SettingsDivider()
            CopyableSettingsRow(
                title = "User ID",
                value = ApiClient.userId ?: "(none)"
            )
            SettingsDivider()
            CopyableSettingsRow(
                title = "Display Name",
                value = ApiClient.appName ?: "(none)"
            )
            SettingsDivider()
            // The org rows read from the account loaded once above, not from ApiClient.
            CopyableSettingsRow(
                title = "Org ID",
                value = account?.orgId ?: "(none)"
            )
            SettingsDivider()
            CopyableSettingsRow(
                title = "Org Name",
                value = account?.orgName ?: "(none)"
            )
            SettingsDivider()
            CopyableSettingsRow(
                title = "Org Code",
                value = account?.orgCode ?: "(none)"
            )
            SettingsDivider()
            // A null account is shown as "false", not "(none)", because the elvis operator
            // supplies false before toString.
            CopyableSettingsRow(
                title = "Is Admin",
                value = (account?.isAdmin ?: false).toString()
            )
            SettingsDivider()

            // ═══════════════════════════════════
            // Section: Signal Protocol (E2EE)
            // ═══════════════════════════════════
            SettingsSectionHeader("Signal Protocol (E2EE)")

            // Shows "(loading...)" until the effect assigns a value, whether that value is the
            // encoded key or an error string.
            CopyableSettingsRow(
                title = "Identity Public Key",
                value = identityPublicKey.value ?: "(loading...)"
            )
            SettingsDivider()
            CopyableSettingsRow(
                title = "Identity Private Key",
                value = identityPrivateKey.value ?: "(loading...)"
            )
            SettingsDivider()
            // True only when AppSession.libsignalManager is non-null. This is a different object
            // from the SignalManager.instance the effect and the encrypt tool use.
            CopyableSettingsRow(
                title = "E2EE Enabled",
                value = (AppSession.libsignalManager != null).toString()
            )
            SettingsDivider()
            // Any count at or above zero is printed. The -1 sentinel is shown as "(loading...)".
            CopyableSettingsRow(
                title = "Session Count",
                value = if (sessionCount.intValue >= 0) sessionCount.intValue.toString()
                        else "(loading...)"
            )
            SettingsDivider()
            // Uses the same -1 sentinel as Session Count. It stays -1 when getKeyManager returned
            // null.
            CopyableSettingsRow(
                title = "Unused PreKey Count",
                value = if (unusedPrekeyCount.intValue >= 0) unusedPrekeyCount.intValue.toString()
                        else "(loading...)"
            )
            SettingsDivider()

            // Active session peers
            if (activeSessionPeers.value.isNotEmpty()) {
                // The header and its rows are composed only when at least one peer is loaded. Each
                // peer gets one row and one divider.
                SettingsSectionHeader("Active Sessions")
                activeSessionPeers.value.forEach { peerId ->
                    CopyableSettingsRow(
                        title = "Peer",
                        value = peerId
                    )
                    SettingsDivider()
                }
            }

            // ═══════════════════════════════════
            // Section: Signal Encrypt (for API testing)
            // ═══════════════════════════════════
            SettingsSectionHeader("Signal Encrypt (for API testing)")

            // Describes the tool below, which encrypts with whatever session SignalManager holds
            // for the chosen peer.
            Text(
                text = "Encrypt a plaintext string using the live Signal session. " +
                        "Paste the __FILE__:... metadata here, pick the peer, and get " +
                        "the __E2E__:1:... envelope to use in Postman.",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp)
            )

            // These states are remembered inside the scrolled Column, so they survive
            // recomposition but reset when the screen leaves composition.
            val encryptInput = remember { mutableStateOf("") }
            val encryptPeers = activeSessionPeers
            // The initial value is taken only at first composition. The peers usually load later
            // through the effect, so this is typically "" and the effect below fills it.
            val encryptTargetPeer = remember { mutableStateOf(encryptPeers.value.firstOrNull() ?: "") }
            val encryptedResult = remember { mutableStateOf<String?>(null) }
            val encryptError = remember { mutableStateOf<String?>(null) }
            val encryptLoading = remember { mutableStateOf(false) }

            // Auto-fill peer if sessions load late
            LaunchedEffect(encryptPeers.value) {
                // The peer is filled only while the field is empty, so a peer the user typed or
                // picked is not overwritten when the list changes.
                if (encryptTargetPeer.value.isEmpty() && encryptPeers.value.isNotEmpty()) {
                    encryptTargetPeer.value = encryptPeers.value.first()
                }
            }

            // Holds the input, peer picker, button and result, all with a 16dp horizontal inset.
            Column(Modifier.padding(horizontal = 16.dp)) {
                // Plaintext input
                OutlinedTextField(
                    value = encryptInput.value,
                    onValueChange = { encryptInput.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 11.sp,
                        fontFamily = FontFamily.Monospace
                    ),
                    label = ScreenSingletons.plaintextLabel,
                    placeholder = ScreenSingletons.plaintextPlaceholder,
                    maxLines = 5,
                    minLines = 2
                )

                Spacer(Modifier.height(8.dp))

                // Peer selector
                val expanded = remember { mutableStateOf(false) }
                // Opening and closing the menu is driven only by the expanded state. Tapping the
                // anchor toggles it through onExpandedChange.
                ExposedDropdownMenuBox(
                    expanded = expanded.value,
                    onExpandedChange = { expanded.value = it }
                ) {
                    // The field is editable, so any peer name can be typed even if it is not in
                    // the loaded list. menuAnchor ties the menu's position to this field.
                    OutlinedTextField(
                        value = encryptTargetPeer.value,
                        onValueChange = { encryptTargetPeer.value = it },
                        modifier = Modifier.fillMaxWidth().menuAnchor(),
                        textStyle = MaterialTheme.typography.bodySmall.copy(
                            fontFamily = FontFamily.Monospace
                        ),
                        label = ScreenSingletons.peerLabel,
                        trailingIcon = {
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
                        },
                        singleLine = true
                    )

                    // Dismissing by tapping outside only closes the menu. It leaves the selected
                    // peer unchanged.
                    ExposedDropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false }
                    ) {
                        // One item per loaded peer. With an empty list the menu opens with no
                        // items.
                        encryptPeers.value.forEach { peer ->
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        peer,
                                        fontFamily = FontFamily.Monospace,
                                        fontSize = 13.sp
                                    )
                                },
                                onClick = {
                                    encryptTargetPeer.value = peer
                                    expanded.value = false
                                }
                            )
                        }
                    }
                }

                Spacer(Modifier.height(8.dp))

                // Encrypt button
                Button(
                    onClick = {
                        val plain = encryptInput.value
                        val peer = encryptTargetPeer.value
                        if (plain.isEmpty() || peer.isNullOrEmpty()) return@Button

                        encryptError.value = null
                        encryptedResult.value = null
                        encryptLoading.value = true

                        scope.launch {
                            // The onClick guard returns before launching when the plaintext or
                            // peer is empty. The button is also disabled while loading or while
                            // either field is blank, so a second encrypt cannot start mid-run.
                            try {
                                val signal = SignalManager.instance
                                // If Signal is not initialized, the tool reports it as an error
                                // instead of throwing. The finally block also clears loading.
                                if (signal == null) {
                                    encryptError.value = "Signal not initialized"
                                    encryptLoading.value = false
                                    return@launch
                                }

                                // Called on the composition's coroutine scope, so leaving the
                                // screen cancels a pending encrypt.
                                val result = signal.encryptMessage(plain, peer)
                                // A null result is shown as an error, and nothing is copied.
                                if (result == null) {
                                    encryptError.value = "Encryption returned null — peer may have cleared their session"
                                } else {
                                    // The envelope is the fixed prefix followed by the ciphertext
                                    // and the session id, joined with colons. For example,
                                    // ciphertext "abc" and session id "s1" give
                                    // "__E2E__:1:abc:s1".
                                    val envelope = "__E2E__:1:${result.ciphertext}:${result.session_id}"
                                    encryptedResult.value = envelope
                                    // Auto-copy to clipboard
                                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    // Copying happens right after success, so the envelope is on
                                    // the clipboard even before the user taps the result box.
                                    clipboard.setPrimaryClip(ClipData.newPlainText("envelope", envelope))
                                    Toast.makeText(
                                        context,
                                        "Envelope copied to clipboard",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } catch (e: Exception) {
                                // A message-less exception falls back to a generic text, so the
                                // error line is never blank.
                                encryptError.value = e.message ?: "Encryption failed"
                            } finally {
                                // Runs on every path, including the early return above, so the
                                // spinner and the disabled state always clear.
                                encryptLoading.value = false
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    enabled = !encryptLoading.value && encryptInput.value.isNotBlank() && encryptTargetPeer.value.isNotBlank(),
                    shape = AppShapes.rounded
                ) {
                    // While loading, a small spinner sits before the label. Its colour is
                    // onPrimary so it shows against the button fill.
                    if (encryptLoading.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = MaterialTheme.colorScheme.onPrimary,
                            strokeWidth = 2.dp
                        )
                        Spacer(Modifier.width(8.dp))
                    }
                    Text("Encrypt & Copy")
                }

                // Error display
                encryptError.value?.let { err ->
                    Text(
                        text = err,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }

                // Result display
                encryptedResult.value?.let { envelope ->
                    Spacer(Modifier.height(8.dp))
                    // Shown only after a successful encrypt, because every click first clears
                    // encryptedResult.
                    Text(
                        text = "Encrypted Envelope:",
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.height(4.dp))
                    // Tapping the box copies the envelope again, which is useful if the clipboard
                    // was overwritten since the automatic copy.
                    Surface(
                        color = MaterialTheme.colorScheme.surfaceVariant,
                        modifier = Modifier.fillMaxWidth().clickable {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("envelope", envelope))
                            Toast.makeText(
                                context,
                                "Copied to clipboard",
                                Toast.LENGTH_SHORT
                            ).show()
                        },
                        shape = AppShapes.rounded
                    ) {
                        // Display is cut to six lines with an ellipsis. The copy actions use the
                        // full envelope string.
                        Text(
                            text = envelope,
                            style = MaterialTheme.typography.bodySmall.copy(
                                fontSize = 10.sp,
                                fontFamily = FontFamily.Monospace
                            ),
                            maxLines = 6,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(8.dp)
                        )
                    }
                }
            }

            Spacer(Modifier.height(8.dp))

            // Closes the encrypt section before the security rows.
            SettingsDivider()

            // ═══════════════════════════════════
            // Section: Security
            // ═══════════════════════════════════
            SettingsSectionHeader("Security State")

            // Both AppRuntime flags are read during composition and printed through toString as
            // "true" or "false".
            CopyableSettingsRow(
                title = "Device Rooted",
                value = AppRuntime.deviceCompromised.toString()
            )
            SettingsDivider()
            CopyableSettingsRow(
                title = "Integrity Compromised",
                value = AppRuntime.integrityFailed.toString()
            )
            SettingsDivider()
            // With prefs null this row reads "false".
            CopyableSettingsRow(
                title = "App Lock Enabled",
                value = (prefs?.isAppLockEnabled ?: false).toString()
            )
            SettingsDivider()
            // The defaults differ by case. With prefs present but the key missing, the row reads
            // true. With prefs null, it reads false.
            CopyableSettingsRow(
                title = "Screenshot Prevention",
                value = (prefs?.prefs?.getBoolean("screenshot_prevention", true) ?: false).toString()
            )
            SettingsDivider()
            // With prefs present but the key missing, the value falls back to 30000. With prefs
            // null, it shows "0ms". Either way "ms" is appended to the raw number.
            CopyableSettingsRow(
                title = "Idle Timeout",
                value = "${prefs?.prefs?.getLong("idle_timeout_ms", 30000L) ?: 0L}ms"
            )
            SettingsDivider()

            // ═══════════════════════════════════
            // Section: Privacy Settings
            // ═══════════════════════════════════
            SettingsSectionHeader("Privacy Settings")

            // For the privacy rows, a missing key and null prefs both give true, so this section
            // never shows false unless the stored value is false.
            CopyableSettingsRow(
                title = "Show Last Seen",
                value = (prefs?.prefs?.getBoolean("show_last_seen", true) ?: true).toString()
            )
            SettingsDivider()
            CopyableSettingsRow(
                title = "Read Receipts",
                value = (prefs?.prefs?.getBoolean("read_receipts_enabled", true) ?: true).toString()
            )
            SettingsDivider()
            CopyableSettingsRow(
                title = "Message Notifications",
                value = (prefs?.prefs?.getBoolean("message_notifications", true) ?: true).toString()
            )
            SettingsDivider()
            CopyableSettingsRow(
                title = "Call Notifications",
                value = (prefs?.prefs?.getBoolean("call_notifications", true) ?: true).toString()
            )
            SettingsDivider()

            // ═══════════════════════════════════
            // Section: WebRTC / Calls
            // ═══════════════════════════════════
            SettingsSectionHeader("WebRTC / Calls")

            // Shows only whether AppSession.callManager exists, as "initialized" or "null".
            CopyableSettingsRow(
                title = "Call Repository",
                value = if (AppSession.callManager != null) "initialized" else "null"
            )
            SettingsDivider()
            // A fixed string set here, not read from configuration.
            val stunUrl = "stun:stun.l.google.com:19302"
            val turnUrl = ""
            // For each of the two URL rows, a blank string is shown as "(not set)". The dump below
            // uses the same test.
            CopyableSettingsRow(
                title = "STUN URL",
                value = if (stunUrl.isBlank()) "(not set)" else stunUrl
            )
            SettingsDivider()
            CopyableSettingsRow(
                title = "TURN URL",
                value = if (turnUrl.isBlank()) "(not set)" else turnUrl
            )
            SettingsDivider()

            // ═══════════════════════════════════
            // Full Dump Copy Button
            // ═══════════════════════════════════
            val fullDump = buildString {
                // The dump is rebuilt on every recomposition from the current state values, so a
                // copy made after loading includes the loaded keys and counts.
                appendLine("=== SecureComm Debug Dump ===")
                appendLine("Server URL: ${ApiClient.baseUrl}")
                // Unlike the Auth Token row, the dump never holds the token itself: only
                // "(hidden)" or "(none)".
                appendLine("Auth Token: ${if (ApiClient.authToken != null) "(hidden)" else "(none)"}")
                appendLine("User ID: ${ApiClient.userId ?: "(none)"}")
                appendLine("Display Name: ${ApiClient.appName ?: "(none)"}")
                appendLine("Org ID: ${account?.orgId ?: "(none)"}")
                appendLine("Org Name: ${account?.orgName ?: "(none)"}")
                appendLine("Org Code: ${account?.orgCode ?: "(none)"}")
                appendLine("Is Admin: ${account?.isAdmin ?: false}")
                appendLine("---")
                appendLine("Identity Public Key: ${identityPublicKey.value ?: "(none)"}")
                // Writes whatever the state holds, which is the placeholder, an error string or
                // "(none)" while still null.
                appendLine("Identity Private Key: ${identityPrivateKey.value ?: "(none)"}")
                appendLine("E2EE Enabled: ${AppSession.libsignalManager != null}")
                // The dump writes the raw count, so an unloaded value appears as -1 rather than
                // "(loading...)".
                appendLine("Session Count: ${sessionCount.intValue}")
                appendLine("Unused PreKeys: ${unusedPrekeyCount.intValue}")
                if (activeSessionPeers.value.isNotEmpty()) {
                    appendLine("Active Sessions:")
                    activeSessionPeers.value.forEach { appendLine("  - $it") }
                }
                appendLine("---")
                appendLine("Device Rooted: ${AppRuntime.deviceCompromised}")
                appendLine("Integrity Compromised: ${AppRuntime.integrityFailed}")
                // With prefs null, Kotlin's string template prints "null" here, unlike the
                // matching screen row, which prints "false".
                appendLine("App Lock: ${prefs?.isAppLockEnabled}")
                // With prefs null this also prints "null". With prefs present but the key missing,
                // it prints true.
                appendLine("Screenshot Prevention: ${prefs?.prefs?.getBoolean("screenshot_prevention", true)}")
                appendLine("---")
                appendLine("STUN: ${if (stunUrl.isBlank()) "(not set)" else stunUrl}")
                appendLine("TURN: ${if (turnUrl.isBlank()) "(not set)" else turnUrl}")
            }

            // Copies the dump from the current composition under the clip label "debug dump" and
            // confirms with a toast.
            Button(
                onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("debug dump", fullDump))
                    Toast.makeText(context, "Full debug dump copied", Toast.LENGTH_SHORT).show()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(48.dp),
                shape = AppShapes.rounded,
                content = ScreenSingletons.dumpButtonContent
            )

            // Bottom spacing so the last button is not flush with the scroll end.
            Spacer(Modifier.height(24.dp))
        }
    }
}

// ═══════════════════════════════════
// Composable Helpers
// ═══════════════════════════════════

@Composable
private fun CopyableSettingsRow(title: String, value: String) {
    // The theme supplies only the tint of the leading copy icon.
    val theme = ThemeLocals.current
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // The value is limited to three lines with an ellipsis. A tap on any part of the item copies
    // the full value.
    ListItem(
        leadingContent = {
            Icon(
                AppIcons.copyIcon, null,
                tint = theme.tokens.iconTint
            )
        },
        headlineContent = { Text(title) },
        supportingContent = {
            Text(
                value,
                style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
        },
        modifier = Modifier
            .defaultMinSize(minHeight = 56.dp)
            .clickable {
                // The row title becomes the clip label and the full value becomes the clip text,
                // so long values cut off in the display are copied whole.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(title, value))
                Toast.makeText(context, "Copied: $title", Toast.LENGTH_SHORT).show()
            }
    )
}

/** The debug screen's back button. */
@Composable
fun topBarNavIcon(onBack: () -> Unit): Any = IconButton(onClick = onBack, content = ScreenSingletons.backIconContent)

/** The debug screen's top bar: title and back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarContent(onBack: () -> Unit): Any = TopAppBar(
    title = ScreenSingletons.titleContent,
    navigationIcon = { topBarNavIcon(onBack) },
    colors = AppBars.appToolbarColors()
)
