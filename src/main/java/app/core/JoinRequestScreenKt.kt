/*
 * Lets a user ask to join an organisation and then follow that request until it is approved,
 * refused or withdrawn. The screen shows one of three bodies: a notice when signup is disabled, a
 * name form with no request yet, or the status of a pending or decided request. The three
 * OrgPreferenceStore extensions below do the work for it. submitJoinRequest sends the request and
 * saves it as the pending join. fetchJoinDecision turns the server status into true, false or null
 * and clears the saved join once decided. cancelJoinRequest withdraws the request and clears the
 * saved join. Because the saved join is read again when the screen opens, a request survives
 * leaving and reopening the screen.
 */
@file:JvmName("JoinRequestScreenKt")
package app.core

import app.core.generated.resources.Res
import app.core.AppBars.appToolbarColors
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JoinRequestScreen(
    orgId: String,
    orgCode: String,
    onSubmit: (orgId: String, displayName: String) -> Unit,
    onBack: () -> Unit
) {
    // Button handlers start the network calls in this scope, so they run on the composition's
    // scope and stop if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // When the store is null every store call below becomes a no-op. A status check then yields
    // null (still pending), and a submit yields null (shown as an error).
    val store = ServiceLocator.orgPreferenceStore
    val pendingJoin = remember {
        // The saved join is read only once per entry into composition and is used only when it
        // belongs to this orgId. A saved join for another organisation therefore starts this
        // screen on the empty form.
        if (store != null) store.getPendingJoin()?.takeIf { it.orgId == orgId } else null
    }
    // A restored join brings back its name as well, so the onSubmit call after approval still gets
    // the name typed before the screen was left.
    val displayName = remember { mutableStateOf(pendingJoin?.displayName ?: "") }
    val isSubmitting = remember { mutableStateOf(false) }
    // This flag chooses between the form and the status body, and it also decides whether back
    // navigation asks for confirmation first.
    val hasPendingRequest = remember { mutableStateOf(pendingJoin != null) }
    val isResolved = remember { mutableStateOf(false) }
    // An empty id means there is no request to check, and the effect below returns early on it.
    val requestId = remember { mutableStateOf(pendingJoin?.requestId ?: "") }
    val submitError = remember { mutableStateOf<String?>(null) }
    // This is recomputed on every composition but only seeds approvalStatus through remember.
    // After that, only the check and reset handlers change the status text.
    val initialStatus = if (pendingJoin != null) {
        org.jetbrains.compose.resources.stringResource(StringResources.joinStatusWelcomeBack.value as StringResource)
    } else {
        org.jetbrains.compose.resources.stringResource(StringResources.joinStatusPending.value as StringResource)
    }
    val approvalStatus = remember { mutableStateOf(initialStatus) }
    val showBackWarning = remember { mutableStateOf(false) }
    val pendingPlaceholder = org.jetbrains.compose.resources.stringResource(StringResources.joinStatusPending.value as StringResource)
    val approvedMessage = org.jetbrains.compose.resources.stringResource(StringResources.joinStatusApproved.value as StringResource)
    val rejectedMessage = org.jetbrains.compose.resources.stringResource(StringResources.joinRejectedStatus.value as StringResource)
    val checkErrorToast = org.jetbrains.compose.resources.stringResource(StringResources.joinCouldNotCheck.value as StringResource)
    val errorMessage = org.jetbrains.compose.resources.stringResource(StringResources.joinErrorName.value as StringResource)
    // It starts from the null-org answer so the first frame has a value, then the effect replaces
    // it with this org's answer. Changing orgId runs the effect again.
    val signupFlagEnabled = remember { mutableStateOf(isSignupEnabled(null)) }
    LaunchedEffect(orgId) { signupFlagEnabled.value = isSignupEnabled(orgId) }

    // Checks the state of a pending request whenever it appears or changes
    LaunchedEffect(hasPendingRequest.value, requestId.value) {
        // The effect runs once each time either key changes: on entry with a restored join, or
        // right after a submit sets both keys. It does not repeat by itself.
        if (!hasPendingRequest.value || requestId.value.isEmpty()) return@LaunchedEffect
        // A null store makes the subject null, which falls into the pending branch.
        when (store?.fetchJoinDecision(orgId, requestId.value)) {
            true -> {
                approvalStatus.value = approvedMessage
                isResolved.value = true
                // onSubmit is called only after approval, with the name held in state. The outcome
                // of the navigation it may trigger is left to the caller.
                onSubmit(orgId, displayName.value)
            }
            false -> {
                approvalStatus.value = rejectedMessage
                isResolved.value = true
            }
            null -> approvalStatus.value = pendingPlaceholder
        }
    }

    // System back is intercepted only while a request is pending and unresolved. The toolbar back
    // button uses the same condition, so neither shows this dialog after a result arrives.
    AppBackHandler(hasPendingRequest.value && !isResolved.value) { showBackWarning.value = true }

    // Asks before leaving while a request is still pending
    if (showBackWarning.value) {
        // The dialog is built outside the SentrixTheme wrapper below, so it takes whatever theme
        // surrounds this composable. All three actions sit in the confirm slot, and the dismiss
        // slot is left empty on purpose.
        AlertDialog(
            onDismissRequest = { showBackWarning.value = false },
            confirmButton = {
                Row {
                    // Staying only closes the dialog, and the request stays pending.
                    TextButton(onClick = { showBackWarning.value = false }) {
                        Text(org.jetbrains.compose.resources.stringResource(Res.string.join_back_stay))
                    }
                    // Going back leaves the request pending on the server and in the saved join,
                    // so reopening this screen for the same org shows it again.
                    TextButton(onClick = {
                        showBackWarning.value = false
                        onBack()
                    }) {
                        Text(org.jetbrains.compose.resources.stringResource(Res.string.join_back_go_back))
                    }
                    TextButton(
                        onClick = {
                            showBackWarning.value = false
                            coroutineScope.launch {
                                // The server call and local clearing finish before the state
                                // resets. The reset then returns the screen to an empty form with
                                // the default pending text.
                                store?.cancelJoinRequest(orgId)
                                requestId.value = ""
                                hasPendingRequest.value = false
                                isResolved.value = false
                                displayName.value = ""
                                submitError.value = null
                                approvalStatus.value = pendingPlaceholder
                            }
                        },
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
                    ) {
                        Text(org.jetbrains.compose.resources.stringResource(Res.string.join_back_withdraw))
                    }
                }
            },
            dismissButton = {},
            title = { Text(org.jetbrains.compose.resources.stringResource(Res.string.join_back_confirm)) },
            text = { Text(org.jetbrains.compose.resources.stringResource(Res.string.join_back_message)) }
        )
    }

    // appTheme is read inside the wrapper, so the palette used for colours here comes from it.
    SentrixTheme(true) {
        val appTheme = LocalSentrixPalette.current
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(org.jetbrains.compose.resources.stringResource(StringResources.joinRequestHint.value as StringResource)) },
                    navigationIcon = {
                        IconButton(onClick = {
                            if (hasPendingRequest.value && !isResolved.value) showBackWarning.value = true else onBack()
                        }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    colors = appToolbarColors()
                )
            },
            containerColor = appTheme.colors.background,
            contentWindowInsets = stableScaffoldInsets()
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .imePadding()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The branches are checked in order. A pending request always shows its status,
                // even when signup is reported disabled; the disabled notice only replaces the
                // empty form.
                when {
                    !hasPendingRequest.value && !signupFlagEnabled.value -> {
                        FlavorMark(80.dp)
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Disabled by your organization",
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = org.jetbrains.compose.resources.stringResource(Res.string.join_disabled_hint, orgCode),
                            modifier = Modifier.testTag("join_signup_disabled"),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        // Only going back is offered here, because no request can be made.
                        Button(onClick = onBack, modifier = Modifier.fillMaxWidth(), shape = cornerShape) {
                            Text(org.jetbrains.compose.resources.stringResource(Res.string.join_back_go_back))
                        }
                    }
                    !hasPendingRequest.value -> {
                        FlavorMark(80.dp)
                        Spacer(modifier = Modifier.height(16.dp))
                        // The org code is shown as the heading for the form body.
                        Text(
                            text = orgCode,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = org.jetbrains.compose.resources.stringResource(StringResources.joinRequestHint.value as StringResource),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                        // Each edit also clears the error, so a message from an empty name or a
                        // failed submit disappears once the user types.
                        TextField(
                            value = displayName.value,
                            onValueChange = {
                                displayName.value = it
                                submitError.value = null
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text(org.jetbrains.compose.resources.stringResource(Res.string.join_enter_name)) },
                            singleLine = true,
                            shape = cornerShape,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = appTheme.colors.fieldBackground,
                                unfocusedContainerColor = appTheme.colors.fieldBackground,
                                cursorColor = appTheme.colors.accent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            )
                        )
                        // The error line appears only while submitError is set. It is set by an
                        // empty trimmed name or by a submit that returned no id.
                        submitError.value?.let {
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = it,
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        Button(
                            onClick = {
                                val name = displayName.value.trim()
                                if (name.isEmpty()) {
                                    // The enabled rule below already blocks blank names, so this
                                    // branch covers a case the button state should not allow. The
                                    // trim means "  Ann " is sent as "Ann".
                                    submitError.value = errorMessage
                                } else {
                                    // Set before launching so the button turns into a spinner and
                                    // disables at once, before the network call completes.
                                    isSubmitting.value = true
                                    coroutineScope.launch {
                                        val newRequestId = store?.submitJoinRequest(orgId, orgCode, name)
                                        if (newRequestId != null) {
                                            requestId.value = newRequestId
                                            // Setting both keys switches the body to the status
                                            // view and starts the one-off check in the effect
                                            // above.
                                            hasPendingRequest.value = true
                                        } else {
                                            submitError.value = errorMessage
                                        }
                                        // Runs on success and failure alike, so the button becomes
                                        // usable again after an error.
                                        isSubmitting.value = false
                                    }
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !isSubmitting.value && displayName.value.isNotBlank(),
                            shape = cornerShape
                        ) {
                            // The spinner replaces the label while a submit is in flight.
                            if (isSubmitting.value) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                            else Text(org.jetbrains.compose.resources.stringResource(StringResources.joinSubmit.value as StringResource))
                        }
                    }
                    else -> {
                        Icon(
                            imageVector = Icons.Default.Info,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = LocalSentrixPalette.current.colors.accent
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = org.jetbrains.compose.resources.stringResource(StringResources.joinSubmitted.value as StringResource),
                            color = LocalSentrixPalette.current.colors.accent,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // This shows the welcome-back or pending text at first, then the result of
                        // the latest check.
                        Text(
                            text = approvalStatus.value,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The auto-check hint shows only while no decision has arrived.
                        if (!isResolved.value) {
                            Text(
                                text = org.jetbrains.compose.resources.stringResource(StringResources.joinCheckingAuto.value as StringResource),
                                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        Spacer(modifier = Modifier.height(32.dp))
                        // Once decided, the only action is leaving. The back handlers also stop
                        // asking for confirmation, because isResolved is true.
                        if (isResolved.value) {
                            Button(onClick = onBack, modifier = Modifier.fillMaxWidth(), shape = cornerShape) {
                                Text(org.jetbrains.compose.resources.stringResource(Res.string.join_submitted))
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = org.jetbrains.compose.resources.stringResource(Res.string.join_pending_hint),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodySmall
                            )
                        } else {
                            // This is remembered inside the unresolved branch, so it starts false
                            // again each time the branch re-enters composition.
                            val isCheckingStatus = remember { mutableStateOf(false) }
                            Button(
                                onClick = {
                                    isCheckingStatus.value = true
                                    coroutineScope.launch {
                                        try {
                                            // The Check now path matches the effect above, but it
                                            // also catches exceptions.
                                            when (store?.fetchJoinDecision(orgId, requestId.value)) {
                                                true -> {
                                                    approvalStatus.value = approvedMessage
                                                    isResolved.value = true
                                                    onSubmit(orgId, displayName.value)
                                                }
                                                false -> {
                                                    approvalStatus.value = rejectedMessage
                                                    isResolved.value = true
                                                }
                                                null -> approvalStatus.value = pendingPlaceholder
                                            }
                                        } catch (e: Exception) {
                                            // A thrown check shows the error text in the status
                                            // line, and the request stays unresolved so the user
                                            // can retry.
                                            approvalStatus.value = checkErrorToast
                                        } finally {
                                            // finally re-enables the button after success, a
                                            // pending answer or an exception.
                                            isCheckingStatus.value = false
                                        }
                                    }
                                },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !isCheckingStatus.value,
                                shape = cornerShape
                            ) {
                                if (isCheckingStatus.value) CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                                else Text(org.jetbrains.compose.resources.stringResource(StringResources.joinCheckNow.value as StringResource))
                            }
                            Spacer(modifier = Modifier.height(12.dp))
                            Text(
                                text = org.jetbrains.compose.resources.stringResource(StringResources.joinCheckingAuto.value as StringResource),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                            // Starting over runs the same withdraw-and-reset as the dialog's
                            // withdraw action, with no confirmation first.
                            OutlinedButton(
                                onClick = {
                                    coroutineScope.launch {
                                        store?.cancelJoinRequest(orgId)
                                        requestId.value = ""
                                        hasPendingRequest.value = false
                                        isResolved.value = false
                                        displayName.value = ""
                                        submitError.value = null
                                        approvalStatus.value = pendingPlaceholder
                                    }
                                },
                                modifier = Modifier.fillMaxWidth(),
                                shape = cornerShape
                            ) {
                                Text(org.jetbrains.compose.resources.stringResource(StringResources.joinStartOver.value as StringResource))
                            }
                        }
                    }
                }
            }
        }
    }
}

// No organisation setting for join requests reaches the client, so signup stays open for every
// organisation and the disabled branch above is not shown.
private fun isSignupEnabled(orgId: String?): Boolean = true

/** Sends the join request and keeps it as the pending join; null when the server refused it. */
suspend fun OrgPreferenceStore.submitJoinRequest(orgId: String, orgCode: String, displayName: String): String? {
    // A failed call (getOrNull gives null) and an empty id are both treated as refusal: null is
    // returned and nothing is saved. For example, a result holding "" returns null, and the caller
    // shows the name error.
    val requestId = ApiClient.submitJoinRequest(orgId, orgCode, displayName).getOrNull()?.takeIf { it.isNotEmpty() } ?: return null
    // All five keys are written in one edit, so the saved join is kept as a whole. The org name
    // key is given orgCode too, because no separate name is passed in.
    prefsProvider.getPrefs().edit()
        .putString("pending_join_org_id", orgId)
        .putString("pending_join_org_name", orgCode)
        .putString("pending_join_org_code", orgCode)
        .putString("pending_join_request_id", requestId)
        .putString("pending_join_display_name", displayName)
        .apply()
    // The caller stores this id in requestId, and that key change starts the first status check.
    return requestId
}

/** true once approved, false when refused or cancelled, null while pending or unreachable. */
suspend fun OrgPreferenceStore.fetchJoinDecision(orgId: String, requestId: String): Boolean? =
    when (ApiClient.fetchJoinRequestStatus(requestId).getOrNull()) {
        "approved" -> {
            clearPendingJoin()
            true
        }
        "denied", "cancelled" -> {
            clearPendingJoin()
            false
        }
        else -> null
    }

/** Withdraws the pending request of [orgId] on the server and forgets it here. */
suspend fun OrgPreferenceStore.cancelJoinRequest(orgId: String) {
    // The server is asked to withdraw only when the saved join belongs to orgId, using its stored
    // request id. With no saved join, or one for another org, nothing is sent.
    getPendingJoin()?.takeIf { it.orgId == orgId }?.let { ApiClient.cancelOrgRequest("", it.requestId) }
    // The clear runs whatever was sent, so a saved join for a different org is also forgotten. For
    // example, a join saved for org B is dropped when org A cancels.
    clearPendingJoin()
}
