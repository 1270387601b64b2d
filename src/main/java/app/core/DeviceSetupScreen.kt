@file:JvmName("DeviceSetupScreenKt")
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Sets up this device as a new account of the organisation [preFilledOrgId]: the user confirms a
 * display name and the server registers the account; the signed-in account is then saved as the
 * session and kept in ApiClient, and [onSetupComplete] runs. A failed registration shows the server's message.
 */
@Composable
fun DeviceSetupScreen(
    preFilledOrgId: String,
    preFilledOrgName: String,
    preFilledDisplayName: String,
    preAssignedId: String,
    onSetupComplete: () -> Unit,
) {
    val palette = ThemeLocals.palette.current
    val scope = rememberCoroutineScope()
    val displayName: MutableState<String> = remember { mutableStateOf(preFilledDisplayName) }
    val busy: MutableState<Boolean> = remember { mutableStateOf(false) }
    val error: MutableState<String?> = remember { mutableStateOf(null) }
    val nameMissing = stringResource(UiStrings.deviceErrorDisplayName.value as StringResource)

    BrandCover {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .padding(horizontal = 28.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(stringResource(UiStrings.deviceSetupTitle.value as StringResource), fontSize = 24.sp, color = palette.tokens.ink)
            Spacer(Modifier.height(8.dp))
            // The organisation name, and the id the organisation assigned when there is one.
            Text(
                if (preAssignedId.isBlank()) preFilledOrgName else "$preFilledOrgName · $preAssignedId",
                fontSize = 14.sp,
                color = palette.tokens.ink2,
            )
            Spacer(Modifier.height(24.dp))
            OutlinedTextField(
                value = displayName.value,
                onValueChange = {
                    displayName.value = it
                    error.value = null
                },
                label = { Text(stringResource(UiStrings.deviceFieldDisplayName.value as StringResource)) },
                singleLine = true,
                shape = AppTheme.cornerShape,
                modifier = Modifier.fillMaxWidth().testTag("device_setup_field_name"),
            )
            val errorText = error.value
            if (errorText != null) {
                Spacer(Modifier.height(8.dp))
                Text(errorText, color = palette.tokens.danger, fontSize = 12.sp)
            }
            Spacer(Modifier.height(24.dp))
            Button(
                onClick = {
                    val name = displayName.value.trim()
                    if (name.isEmpty()) {
                        error.value = nameMissing
                    } else {
                        busy.value = true
                        scope.launch {
                            val failure = submitSetup(name, preFilledOrgId, preFilledOrgName)
                            busy.value = false
                            if (failure == null) onSetupComplete() else error.value = failure.ifEmpty { nameMissing }
                        }
                    }
                },
                enabled = !busy.value,
                shape = AppTheme.cornerShape,
                modifier = Modifier.fillMaxWidth().height(52.dp).testTag("device_setup_btn_continue"),
            ) {
                if (busy.value) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(CommonStrings.continueLabel.value))
                }
            }
        }
    }
}

/**
 * Registers this device as a new account named [name] of the organisation [orgId] and keeps it as
 * the session, saved and in ApiClient. Null on success, else the server's message ("" without one).
 */
suspend fun submitSetup(name: String, orgId: String, orgName: String): String? {
    // The server registers by organisation code; the organisation it serves gives the code for
    // this id, else the id is sent as it is.
    val orgCode = ApiClient.fetchDefaultOrg().getOrNull()?.takeIf { it.id == orgId }?.code ?: orgId
    val result = ApiClient.registerWithTelemetry(name, "", orgCode, "")
    result.onSuccess { auth ->
        AppSession.sessionStore?.saveSession(
            accessToken = auth.token,
            refreshToken = auth.refreshToken,
            credentialKey = "",
            userId = auth.userId,
            deviceName = ApiClient.deviceName(),
            organizationId = auth.orgId.ifBlank { orgId },
            organizationName = orgName,
            platform = AppSession.platformName,
            isAdmin = auth.isAdmin,
            organizationSlug = auth.orgCode,
            displayName = auth.displayName,
            role = if (auth.isAdmin) "admin" else "member",
            expiresAt = 0L,
            serverUrl = ApiClient.resolveBaseUrl(),
        )
        ApiClient.userId = auth.userId
        ApiClient.authToken = auth.token
        ApiClient.refreshToken = auth.refreshToken
        ApiClient.displayName = auth.displayName
        ApiClient.orgId = auth.orgId
        ApiClient.loggedIn = true
    }
    return result.exceptionOrNull()?.let { it.message.orEmpty() }
}
