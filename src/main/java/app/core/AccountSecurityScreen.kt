package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import kotlinx.coroutines.CoroutineScope

/**
 * Account security screen: the account's signed-in sessions, loaded and shown as the session
 * management screen does. onResetTotp is the route's TOTP reset; no piece of this screen offers it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSecurityScreen(onBack: () -> Unit = {}, onResetTotp: () -> Unit = {}) {
    val colors = LocalSentrixPalette.current
    val coroutineScope = rememberCoroutineScope()
    val sessions = remember { mutableStateOf<List<SessionInfo>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        refreshSessions(isLoading, errorMessage, sessions, coroutineScope)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AppBars.AppBarTitle(stringResource(SettingsRegistry.accountSecurityTitle.value as StringResource)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(AppIcons.back, contentDescription = stringResource(SettingsRegistry.getActionBack()))
                    }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        containerColor = colors.tokens.appGround,
        contentWindowInsets = stableScaffoldInsets(),
    ) { paddingValues ->
        sessionManagementScreenContent(colors, coroutineScope, isLoading, errorMessage, sessions, paddingValues)
    }
}

/** The account's sessions as rows of the screen's column; each row ends its own session, then the list loads again. */
@Composable
fun SessionList(sessions: MutableState<List<SessionInfo>>, coroutineScope: CoroutineScope, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, column: ColumnScope): Any {
    sessions.value.forEach { session ->
        SessionItem(session) { terminateSession(coroutineScope, isLoading, errorMessage, sessions, session) }
    }
    return Unit
}
