/*
 * Shows the account's login sessions as a list and lets the user end one of the non-current
 * sessions or all of them. SessionManagementScreen owns three remembered states (sessions,
 * isLoading, errorMessage) and a coroutine scope, starts the first load, and hands all four to
 * sessionManagementScreenContent, which picks one of four views from them. Clicks call
 * refreshSessions, terminateSession or terminateAllSessions, which launch work in that same scope
 * and give it the same state objects, so the screen changes only through writes to those states.
 * SessionItem and its private helpers draw one row.
 */
@file:JvmName("SessionManagementScreenKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import com.welrotra.android.kp.R

@Composable
fun SessionItem(
    session: SessionInfo,
    onTerminate: () -> Unit
) {
    val colors = LocalSentrixPalette.current

    // The four ListItem slots are each filled by their own helper, and onTerminate is passed
    // through unchanged; with the transparent container the screen's appGround colour shows behind
    // every row.
    ListItem(
        headlineContent = {
            sessionTitle(colors, session)
        },
        supportingContent = {
            sessionDetails(colors, session)
        },
        leadingContent = {
            sessionIcon(colors, session)
        },
        trailingContent = {
            sessionActionButton(session, onTerminate, colors)
        },
        colors = ListItemDefaults.colors(
            containerColor = Color.Transparent // Make list item background transparent
        ),
        modifier = Modifier.defaultMinSize(minHeight = 56.dp)
    )
}

/**
 * A token shorter than 8 characters is shown whole, since take returns at most the characters
 * available; the current device's label is also set in SemiBold to stand out from the others.
 */
@Composable
private fun sessionTitle(colors: AppPalette, session: SessionInfo): Unit {
    val isCurrent = session.isCurrent
    // Only the current device gets a fixed label. Other sessions are named from the first 8
    // characters of their token, and held to one line with an ellipsis.
    val deviceName = if (isCurrent) stringResource(Res.string.sessions_this_device)
                    else stringResource(Res.string.sessions_label, session.token.take(8))
    Text(text = deviceName,
        style = MaterialTheme.typography.bodyLarge,
        color = colors.tokens.ink,
        fontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis)
}

/**
 * Stacks the creation time above the last-active time, each formatted by TimeFormatter and placed
 * into its resource template, both in the muted small style.
 */
@Composable
private fun sessionDetails(colors: AppPalette, session: SessionInfo): Unit {
    Column {
        Text(
            text = stringResource(
                Res.string.sessions_created, TimeFormatter.formatTimestamp(session.createdAt)),
            style = MaterialTheme.typography.bodySmall,
            color = colors.tokens.muted
        )
        Text(
            text = stringResource(
                Res.string.sessions_last_active, TimeFormatter.formatTimestamp(session.lastActiveAt)),
            style = MaterialTheme.typography.bodySmall,
            color = colors.tokens.muted
        )
    }
}

/**
 * A 44dp rounded tile with the surface colour at 30% alpha holds a 22dp icon; the current device
 * gets the current-device icon tinted accentInk, and any other session gets the remote-device icon
 * in ink2.
 */
@Composable
private fun sessionIcon(colors: AppPalette, session: SessionInfo): Unit {
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(AppTheme.cornerShape)
            .background(colors.tokens.appSurface.copy(alpha = 0.3f)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = if (session.isCurrent) AppIcons.currentDevice.value
              else AppIcons.getRemoteDevice(),
            contentDescription = null,
            tint = if (session.isCurrent) colors.tokens.accentInk else colors.tokens.ink2,
            modifier = Modifier.size(22.dp)
        )
    }
}

/**
 * Draws nothing for the current session, so no row can offer to end the session in use; for any
 * other session the danger-coloured button calls onTerminate directly.
 */
@Composable
private fun sessionActionButton(
    session: SessionInfo,
    onTerminate: () -> Unit,
    colors: AppPalette
): Unit {
    if (!session.isCurrent) {
        TextButton(
            onClick = onTerminate,
            shape = AppTheme.cornerShape,
            colors = ButtonDefaults.textButtonColors(
                contentColor = colors.tokens.danger
            )
        ) {
            // This label comes from Android R resources through the Int overload of
            // stringResource, while the Res entries use the Compose resources overload; both
            // imports share the name and Kotlin picks one by argument type.
            Text(stringResource(R.string.session_mgmt_terminate))
        }
    }
}

@Composable
private fun sessionManagementTopAppBarNavigationIcon(colors: AppPalette): Unit {
    Icon(
        imageVector = AppIcons.getBack(),
        contentDescription = stringResource(CommonStrings.navigateBack.value),
        tint = colors.tokens.ink2
    )
}

@Composable
private fun sessionManagementTopAppBarNavigationButton(
    onBack: () -> Unit,
    colors: AppPalette
): Unit {
    IconButton(onClick = onBack) {
        sessionManagementTopAppBarNavigationIcon(colors)
    }
}

/**
 * OptIn is required because Material3 marks TopAppBar as experimental; the back button only calls
 * onBack and holds no state of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun sessionManagementTopAppBar(
    onBack: () -> Unit,
    colors: AppPalette
): Unit {
    TopAppBar(
        title = {
            Text(stringResource(R.string.settings_manage_sessions))
        },
        navigationIcon = {
            sessionManagementTopAppBarNavigationButton(onBack, colors)
        },
        colors = AppBars.appToolbarColors()
    )
}

/**
 * Uses onDanger so the label stays readable on the danger-coloured container of the terminate-all
 * button.
 */
@Composable
private fun terminateButtonText(colors: AppPalette): Unit {
    Text(stringResource(Res.string.sessions_terminate_all),
        color = colors.tokens.onDanger,
        fontWeight = FontWeight.SemiBold)
}

/**
 * Shows exactly one view, tested in this order: spinner while loading, error panel if errorMessage
 * is set, empty state if the list is empty, otherwise the list. Because loading is tested first,
 * isLoading true with an old error still set shows only the spinner. The states arrive as
 * MutableState so the click handlers below can write to them.
 */
@Composable
fun sessionManagementScreenContent(colors: AppPalette, coroutineScope: CoroutineScope, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, sessions: MutableState<List<SessionInfo>>, paddingValues: PaddingValues): Unit {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.tokens.appGround)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loading indicator
        if (isLoading.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = colors.tokens.accent
                )
            }
        } else if (errorMessage.value != null) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.padding(32.dp)
                ) {
                    Icon(
                        imageVector = AppIcons.getError(),
                        contentDescription = null,
                        tint = colors.tokens.danger.copy(alpha = 0.7f),
                        modifier = Modifier.size(48.dp)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // MutableState.value cannot be smart-cast after the null check above, so the
                    // elvis supplies a String; in this branch the value is already non-null.
                    Text(
                        text = errorMessage.value ?: "",
                        style = MaterialTheme.typography.bodyMedium,
                        color = colors.tokens.ink2,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Retry goes through refreshSessions, which sets isLoading before launching,
                    // so the next recomposition replaces this panel with the spinner.
                    TextButton(
                        onClick = { refreshSessions(isLoading, errorMessage, sessions, coroutineScope) },
                        shape = AppTheme.cornerShape
                    ) {
                        Text(stringResource(CommonStrings.retry.value), color = colors.tokens.accentInk, fontWeight = FontWeight.SemiBold)
                    }
                }
            }
        } else if (sessions.value.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = AppIcons.emptyState.value,
                        contentDescription = null,
                        tint = colors.tokens.muted.copy(alpha = 0.4f),
                        modifier = Modifier.size(56.dp)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(Res.string.sessions_empty),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = colors.tokens.ink2
                    )
                }
            }
        } else {
            // weight(1f) makes the Column measure the list after the button and give it only the
            // leftover height, so a long list scrolls inside that space and the button stays on
            // screen.
            LazyColumn(
                modifier = Modifier.weight(1f)
            ) {
                // Each row's terminate callback captures that row's session and passes it, with
                // the shared states and scope, to terminateSession.
                items(sessions.value) { session ->
                    SessionItem(session) {
                        terminateSession(coroutineScope, isLoading, errorMessage, sessions, session)
                    }

                }
            }
            // Terminate all button - visible at bottom
            if (sessions.value.any { !it.isCurrent }) {
                // Shown only when at least one non-current session exists; a list that holds just
                // this device has nothing to end, so no button appears.
                Button(
                    onClick = { terminateAllSessions(coroutineScope, isLoading, errorMessage, sessions) },
                    shape = AppTheme.cornerShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.tokens.danger,
                        contentColor = colors.tokens.onDanger
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(52.dp)
                ) {
                    terminateButtonText(colors)
                }
            }
        }
    }
}

/**
 * isLoading starts true so the first frame shows the spinner before any load is launched. The
 * states are held by remember, so they survive recomposition but start over when the screen leaves
 * and re-enters composition.
 */
@Composable
fun SessionManagementScreen(onBack: () -> Unit = {}) {
    val colors = LocalSentrixPalette.current
    val coroutineScope = rememberCoroutineScope()
    val sessions = remember { mutableStateOf<List<SessionInfo>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, this runs once per entry into composition; the load is launched into the
    // remembered scope, not this effect's own, and that scope is cancelled when the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        refreshSessions(isLoading, errorMessage, sessions, coroutineScope)
    }

    Scaffold(
        topBar = {
            sessionManagementTopAppBar(onBack, colors)
        },
        containerColor = colors.tokens.appGround,
        contentWindowInsets = stableScaffoldInsets()
    ) { paddingValues ->
        sessionManagementScreenContent(colors, coroutineScope, isLoading, errorMessage, sessions, paddingValues)
    }
}

/**
 * isLoading and errorMessage are set synchronously before the launch, so the spinner appears on
 * the next recomposition without waiting for the coroutine to start. The loader gets the same
 * three state objects, in a different order from this function's parameters.
 */
fun refreshSessions(isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, sessions: MutableState<List<SessionInfo>>, coroutineScope: CoroutineScope): Unit {
    isLoading.value = true
    errorMessage.value = null
    coroutineScope.launch { ListStateLoader(sessions, isLoading, errorMessage).load() }
}

/**
 * Ends one session, then loads the list again (SessionLoader).
 */
fun terminateSession(coroutineScope: CoroutineScope, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, sessions: MutableState<List<SessionInfo>>, session: SessionInfo): Unit {
    // The SessionLoader instance is passed as launch's block, so it must be a suspend
    // CoroutineScope.() -> Unit; nothing is written to the states here before launching, so any
    // spinner or error update is left to that block.
    coroutineScope.launch(block = SessionLoader(session, coroutineScope, isLoading, errorMessage, sessions, 0))
}

/**
 * Ends every session of the account, then loads the list again (StateSetupCoroutine).
 */
fun terminateAllSessions(coroutineScope: CoroutineScope, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, sessions: MutableState<List<SessionInfo>>): Unit {
    // Same pattern as terminateSession but with no single session; the scope is used both to
    // launch and as an argument to the block, and state changes are again left to that block.
    coroutineScope.launch(block = StateSetupCoroutine(coroutineScope, isLoading, errorMessage, sessions, 0))
}
