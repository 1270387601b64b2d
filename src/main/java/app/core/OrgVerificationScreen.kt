@file:JvmName("OrgVerificationScreenKt")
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
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.UUID
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Organisation step when the build has no fixed organisation: the user enters the code the
 * organisation gave them; once the server confirms it, the organisation's id and name go on to
 * device setup, sign-in or a join request. Each handler gets (orgId, orgName, nonce).
 * [onVerified] is taken for the caller's signature; this screen does not call it.
 */
@Composable
fun OrgVerificationScreen(
    onDeviceSetup: (String, String, String) -> Unit,
    onLogin: (String, String, String) -> Unit,
    onJoinRequest: (String, String, String) -> Unit,
    onVerified: (Any?, Any?, Any?) -> Any?,
) {
    val palette = ThemeLocals.palette.current
    val scope = rememberCoroutineScope()
    val code: MutableState<String> = remember { mutableStateOf("") }
    val busy: MutableState<Boolean> = remember { mutableStateOf(false) }
    val error: MutableState<String?> = remember { mutableStateOf(null) }
    val notFound = stringResource(UiStrings2.orgErrorNotFound.value as StringResource)

    // Looks the code up on the server; a code that is neither the organisation's code nor its id
    // shows "not found" and calls nothing.
    fun verify(next: (String, String, String) -> Unit) {
        val entered = code.value.trim()
        if (entered.isEmpty() || busy.value) return
        busy.value = true
        error.value = null
        scope.launch {
            val org = ApiClient.fetchDefaultOrg().getOrNull()
            busy.value = false
            if (org != null && (org.code.equals(entered, ignoreCase = true) || org.id == entered)) {
                next(org.id, org.name, UUID.randomUUID().toString())
            } else {
                error.value = notFound
            }
        }
    }

    BrandCover {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .padding(horizontal = 28.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(stringResource(UiStrings2.orgStepCodeTitle.value as StringResource), fontSize = 24.sp, color = palette.tokens.ink)
            Spacer(Modifier.height(8.dp))
            Text(stringResource(UiStrings2.orgStepCodeHint.value as StringResource), fontSize = 14.sp, color = palette.tokens.ink2)
            Spacer(Modifier.height(24.dp))
            OutlinedTextField(
                value = code.value,
                onValueChange = {
                    code.value = it
                    error.value = null
                },
                label = { Text(stringResource(UiStrings2.orgFieldCode.value as StringResource)) },
                placeholder = { Text(stringResource(UiStrings2.orgFieldCodeHint.value as StringResource)) },
                singleLine = true,
                shape = AppTheme.cornerShape,
                modifier = Modifier.fillMaxWidth().testTag("org_field_code"),
            )
            val errorText = error.value
            if (errorText != null) {
                Spacer(Modifier.height(8.dp))
                Text(errorText, color = palette.tokens.danger, fontSize = 12.sp)
            }
            Spacer(Modifier.height(24.dp))
            Button(
                onClick = { verify(onLogin) },
                enabled = !busy.value && code.value.isNotBlank(),
                shape = AppTheme.cornerShape,
                modifier = Modifier.fillMaxWidth().height(52.dp).testTag("org_btn_sign_in"),
            ) {
                if (busy.value) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(UiStrings2.orgSignIn.value as StringResource))
                }
            }
            Spacer(Modifier.height(12.dp))
            OutlinedButton(
                onClick = { verify(onJoinRequest) },
                enabled = !busy.value && code.value.isNotBlank(),
                shape = AppTheme.cornerShape,
                modifier = Modifier.fillMaxWidth().height(52.dp).testTag("org_btn_request_join"),
            ) {
                Text(stringResource(UiStrings2.orgRequestJoin.value as StringResource))
            }
            Spacer(Modifier.height(8.dp))
            TextButton(
                onClick = { verify(onDeviceSetup) },
                enabled = !busy.value && code.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth().testTag("org_btn_device_setup"),
            ) {
                Text(stringResource(UiStrings.deviceSetupTitle.value as StringResource))
            }
        }
    }
}
