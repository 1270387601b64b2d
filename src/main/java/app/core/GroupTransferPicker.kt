package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.core.generated.resources.Res
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

// The owner's leave dialog: the owner picks the member who takes the group over, and may leave
// directly only when no other member is left to take it.

/** Leaves the group; enabled only when there is no candidate to hand the group to. */
@Composable
fun TransferPickerConfirmButton(
    candidates: List<Pair<String, String>>,
    scope: CoroutineScope,
    onLeaveGroup: suspend () -> Unit,
    showPicker: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    palette: AppPalette,
) {
    TextButton(
        onClick = {
            showPicker.value = false
            scope.launch {
                runCatching { onLeaveGroup() }
                    .onFailure { snackbarHostState.showSnackbar(it.message.orEmpty()) }
            }
        },
        enabled = candidates.isEmpty(),
    ) {
        Text(stringResource(Res.string.leave_group_confirm), color = palette.accent)
    }
}

/** One row per candidate (user id to name); a tap closes the picker and hands the group over. */
@Composable
fun TransferPickerMemberList(
    palette: AppPalette,
    candidates: List<Pair<String, String>>,
    scope: CoroutineScope,
    onTransferOwnershipAndLeave: suspend (String) -> Unit,
    showPicker: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
) {
    Column {
        candidates.forEach { (memberId, name) ->
            Text(
                text = name,
                color = palette.ink,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        showPicker.value = false
                        scope.launch {
                            runCatching { onTransferOwnershipAndLeave(memberId) }
                                .onFailure { snackbarHostState.showSnackbar(it.message.orEmpty()) }
                        }
                    }
                    .padding(vertical = Dimens.paddingVertical),
            )
        }
    }
}
