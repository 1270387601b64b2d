/*
 * Builds the security settings screen: a device integrity report, an informational app PIN row, a
 * panic PIN form, a link to a further action and a recovery email editor. Services come from
 * ServiceLocator on every composition. The integrity report is computed once through remember. The
 * panic PIN and recovery email sections appear only when the security store is non-null, and the
 * email section also needs its feature flag. Each section holds its own remembered state. Saves
 * run in coroutines on a composition-bound scope and flip a saving flag that disables the button
 * and shows a spinner until the call returns or fails. Stored values shown on screen are read
 * straight from the store's prefs under the "panic_pin" and "recovery_email" keys.
 */
package app.core

import androidx.compose.runtime.currentComposer
import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Full-screen settings page. onBack fires from the top bar arrow and onAction from the action list
 * row; both default to no-ops, so callers that omit them get rows that do nothing when tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecuritySettingsScreen(onBack: () -> Unit = {}, onAction: () -> Unit = {}) {
  val theme = ThemeLocals.current
  // Coroutines started here are cancelled when the screen leaves composition, so a save still in
  // flight is abandoned; its finally block still runs.
  val scope = rememberCoroutineScope()
  // Read on every recomposition rather than remembered. A null store hides both the panic PIN and
  // recovery email sections.
  val securityStore = ServiceLocator.securityStore
  // Used without a null check, unlike securityStore.
  val pinManager = ServiceLocator.pinManager
  AutofillSupport.DisableAutofill(currentComposer, 0)
  // Root / debugger / emulator report; null where no integrity service is available.
  val integrityStatus = remember { ServiceLocator.integrityService?.check() }

  // The padding lambda parameter carries the insets and bar height and is applied to the column so
  // content starts below the top bar.
  Scaffold(
    topBar = {
      TopAppBar(
        title = { Text(stringResource(Res.string.security_title)) },
        navigationIcon = {
          IconButton(onClick = onBack) {
            Icon(
              AppIcons.arrowBack,
              contentDescription = stringResource(SettingsRegistry.getActionBack()),
            )
          }
        },
        colors = AppBars.appToolbarColors(),
      )
    },
    contentWindowInsets = stableScaffoldInsets(),
  ) { padding ->
    // Scrolling column so the lower fields stay reachable above the keyboard.
    Column(
      Modifier
        .fillMaxSize()
        .padding(padding)
        .verticalScroll(rememberScrollState())
        .imePadding(),
    ) {
      Spacer(Modifier.height(16.dp))

      // Device integrity section, only when a report exists.
      if (integrityStatus != null) {
        Text(
          text = stringResource(Res.string.security_device_status),
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
          color = theme.tokens.primary,
          style = MaterialTheme.typography.titleSmall,
        )
        // A clean report gives a single reassurance row; a compromised one gives one row per
        // warning instead. If isCompromised is true but warnings is empty, only the header and
        // divider show.
        if (!integrityStatus.isCompromised) {
          ListItem(
            headlineContent = { Text(stringResource(SecurityStrings.deviceOk)) },
            modifier = Modifier.defaultMinSize(minHeight = 56.dp),
            supportingContent = { Text(stringResource(SecurityStrings.deviceOkDetail)) },
            leadingContent = {
              Box(
                Modifier
                  .size(36.dp)
                  .background(theme.tokens.success.copy(alpha = 0.15f), AppShapes.pill),
                contentAlignment = Alignment.Center,
              ) {
                Icon(
                  AppIcons.shield,
                  contentDescription = null,
                  modifier = Modifier.size(20.dp),
                  tint = theme.tokens.success,
                )
              }
            },
          )
        } else {
          for (warning in integrityStatus.warnings) {
            // The label is resolved from the warning's threat. The detail is appended with an em
            // dash only when it is not blank, so label L with detail D reads "L — D", and with a
            // blank detail it reads just "L".
            val label = stringResource(IntegrityFindings.title(warning.threat))
            ListItem(
              headlineContent = {
                Text(stringResource(SecurityStrings.integrityWarning), color = theme.tokens.danger)
              },
              modifier = Modifier.defaultMinSize(minHeight = 56.dp),
              supportingContent = {
                Text(if (warning.detail.isBlank()) label else "$label \u2014 ${warning.detail}")
              },
              leadingContent = {
                Box(
                  Modifier
                    .size(36.dp)
                    .background(theme.tokens.danger.copy(alpha = 0.15f), AppShapes.pill),
                  contentAlignment = Alignment.Center,
                ) {
                  Icon(
                    AppIcons.warning,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = theme.tokens.danger,
                  )
                }
              },
            )
          }
        }
        SettingsDivider()
      }

      // No click handler, so this row only describes the app PIN and leads nowhere.
      ListItem(
        headlineContent = { Text(stringResource(SecurityStrings.appPin)) },
        modifier = Modifier.defaultMinSize(minHeight = 56.dp),
        supportingContent = { Text(stringResource(SecurityStrings.appPinDetail)) },
        leadingContent = {
          Icon(
            AppIcons.lock,
            contentDescription = null,
            tint = theme.tokens.primary,
          )
        },
      )
      SettingsDivider()

      // Panic PIN: entered twice, saving is enabled once both fields hold 6 digits.
      if (securityStore != null) {
        Spacer(Modifier.height(16.dp))
        Text(
          text = stringResource(Res.string.security_duress_pin),
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
          color = theme.tokens.primary,
          style = MaterialTheme.typography.titleSmall,
        )
        // These five states are remembered inside the store check, so if this section leaves
        // composition and returns, the typed PINs and messages start over empty.
        var panicPin by remember { mutableStateOf("") }
        var panicPinConfirm by remember { mutableStateOf("") }
        var panicPinError by remember { mutableStateOf<String?>(null) }
        var panicPinSaved by remember { mutableStateOf(false) }
        var panicPinSaving by remember { mutableStateOf(false) }
        // The cast requires the store to be a PrefsSecurityStore; any other implementation throws
        // here. The value is read when this section first composes and again after a save below.
        var existingPanicPin by remember {
          mutableStateOf((securityStore as PrefsSecurityStore).storage.prefs.getString("panic_pin", null))
        }

        // The supporting text depends only on whether the stored value is null, never on its
        // content, so the PIN itself is never shown.
        ListItem(
          headlineContent = { Text(stringResource(SecurityStrings.panicPin)) },
          modifier = Modifier.defaultMinSize(minHeight = 56.dp),
          supportingContent = {
            Text(
              if (existingPanicPin != null) stringResource(SecurityStrings.panicPinSet)
              else stringResource(SecurityStrings.panicPinNotSet),
            )
          },
          leadingContent = {
            Icon(
              AppIcons.warning,
              contentDescription = null,
              tint = theme.tokens.warning,
            )
          },
        )

        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
          // Every edit clears both the error and the saved notice, so feedback never outlives the
          // input it described. The confirm field below does the same.
          OutlinedTextField(
            value = panicPin,
            onValueChange = {
              panicPin = it
              panicPinError = null
              panicPinSaved = false
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(SecurityStrings.panicPinLabel)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
          )
          Spacer(Modifier.height(8.dp))
          OutlinedTextField(
            value = panicPinConfirm,
            onValueChange = {
              panicPinConfirm = it
              panicPinError = null
              panicPinSaved = false
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(SecurityStrings.panicPinConfirmLabel)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
          )
          // Shown only while an error string is held; a successful save or any edit sets it back
          // to null.
          panicPinError?.let {
            Spacer(Modifier.height(4.dp))
            Text(
              it,
              color = theme.tokens.danger,
              style = MaterialTheme.typography.bodySmall,
            )
          }
          // Stays visible after a save until either field changes, because neither field is
          // cleared on success.
          if (panicPinSaved) {
            Spacer(Modifier.height(4.dp))
            Text(
              stringResource(SecurityStrings.panicPinSaved),
              color = theme.tokens.success,
              style = MaterialTheme.typography.bodySmall,
            )
          }
          Spacer(Modifier.height(8.dp))
          // Enabled only when not saving and both fields are exactly six characters long. Length
          // is the only check here: five or seven characters keep it disabled, and the content and
          // whether the two fields match are left to pinManager.
          Button(
            onClick = {
              scope.launch {
                // Set before the suspend call so the enabled expression goes false at once,
                // blocking a second tap from starting an overlapping save.
                panicPinSaving = true
                panicPinError = null
                try {
                  // Receives both entries unchanged. Any exception it throws is caught below, and
                  // its message becomes the red error text under the fields.
                  pinManager.setPanicPin(securityStore, panicPin, panicPinConfirm)
                  // Re-read from prefs rather than taken from the typed text, so the "set" row
                  // reflects what the store actually wrote.
                  existingPanicPin = (securityStore as PrefsSecurityStore).storage.prefs.getString("panic_pin", null)
                  panicPinSaved = true
                } catch (e: Exception) {
                  panicPinError = e.message
                } finally {
                  // Runs on success and failure alike, so the button comes back either way.
                  panicPinSaving = false
                }
              }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !panicPinSaving && panicPin.length == 6 && panicPinConfirm.length == 6,
            shape = AppShapes.pill,
          ) {
            // The spinner replaces the label while saving, so the button keeps its place and size
            // in the layout.
            if (panicPinSaving) {
              CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                strokeWidth = 2.dp,
              )
            } else {
              Text(stringResource(SecurityStrings.panicPinSave))
            }
          }
        }
        SettingsDivider()
      }

      Spacer(Modifier.height(16.dp))
      Text(
        text = stringResource(SecurityStrings.actionSection),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = theme.tokens.primary,
        style = MaterialTheme.typography.titleSmall,
      )
      // Tapping anywhere on the row, including the chevron, calls onAction; this screen keeps no
      // state for it.
      ListItem(
        headlineContent = { Text(stringResource(SecurityStrings.actionItemTitle)) },
        modifier = Modifier
          .defaultMinSize(minHeight = 64.dp)
          .clickable { onAction() },
        supportingContent = { Text(stringResource(SecurityStrings.actionItemDetail)) },
        leadingContent = {
          Icon(
            AppIcons.sectionLink,
            contentDescription = null,
            tint = theme.tokens.primary,
          )
        },
        trailingContent = {
          Icon(
            AppIcons.chevronRight,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = theme.tokens.muted,
          )
        },
      )

      // Recovery email: row opens an edit dialog.
      if ((FlagOverrides.current()?.isEnabled(FeatureFlags.recoveryEmail) ?: FeatureFlags.recoveryEmail.defaultEnabled) && securityStore != null) {
        // Reached only when the flag override source reports the recovery email flag enabled, or,
        // when FlagOverrides.current() is null, when the flag's default is enabled. The store must
        // also be non-null, which lets saveRecoveryEmail be called on it without a cast.
        SettingsDivider()
        Spacer(Modifier.height(16.dp))
        Text(
          text = stringResource(Res.string.security_recovery_email),
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
          color = theme.tokens.primary,
          style = MaterialTheme.typography.titleSmall,
        )
        // Read once when the section first composes. A missing key becomes an empty string, so the
        // row falls into the blank branch and shows the not-set text.
        var recoveryEmail by remember {
          mutableStateOf(
            (securityStore as PrefsSecurityStore).storage.prefs.getString("recovery_email", null) ?: "",
          )
        }
        var showEmailDialog by remember { mutableStateOf(false) }
        var emailSaving by remember { mutableStateOf(false) }

        ListItem(
          headlineContent = { Text(stringResource(SecurityStrings.recoveryEmail)) },
          modifier = Modifier
            .defaultMinSize(minHeight = 64.dp)
            .clickable { showEmailDialog = true },
          supportingContent = {
            Text(
              if (recoveryEmail.isBlank()) stringResource(SecurityStrings.recoveryEmailNotSet)
              else recoveryEmail,
            )
          },
          leadingContent = {
            Icon(
              AppIcons.email,
              contentDescription = null,
              tint = theme.tokens.primary,
            )
          },
          trailingContent = {
            Icon(
              AppIcons.chevronRight,
              contentDescription = null,
              modifier = Modifier.size(20.dp),
              tint = theme.tokens.muted,
            )
          },
        )

        // Input and error are remembered inside this branch, so each opening starts from the
        // current saved email with no error. A cancelled edit is dropped.
        if (showEmailDialog) {
          var emailInput by remember { mutableStateOf(recoveryEmail) }
          var emailError by remember { mutableStateOf<String?>(null) }
          // Resolved here in composable scope because stringResource cannot be called from inside
          // the launched coroutine.
          val saveFailedText = stringResource(SecurityStrings.recoveryEmailSaveFailed)
          AlertDialog(
            onDismissRequest = { showEmailDialog = false },
            confirmButton = {
              Button(
                onClick = {
                  scope.launch {
                    emailSaving = true
                    emailError = null
                    // runCatching turns any throwable into a plain failure. The exception is
                    // discarded, and the fixed save-failed text is shown instead of its message.
                    val succeeded = runCatching { securityStore.saveRecoveryEmail(emailInput) }.isSuccess
                    if (succeeded) {
                      // Updated from the typed input rather than re-read from prefs, unlike the
                      // panic PIN path, and the dialog closes only on success.
                      recoveryEmail = emailInput
                      showEmailDialog = false
                    } else {
                      emailError = saveFailedText
                    }
                    // Cleared after either branch, so a failed save lets the user edit and retry
                    // in the same dialog.
                    emailSaving = false
                  }
                },
                enabled = !emailSaving,
                shape = AppShapes.pill,
              ) {
                if (emailSaving) {
                  CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp,
                  )
                } else {
                  Text(stringResource(CommonStrings.save))
                }
              }
            },
            dismissButton = {
              TextButton(onClick = { showEmailDialog = false }) {
                Text(stringResource(CommonStrings.cancel))
              }
            },
            title = { Text(stringResource(SecurityStrings.recoveryEmailDialogTitle)) },
            text = {
              Column {
                Text(
                  stringResource(SecurityStrings.recoveryEmailDescription),
                  color = theme.tokens.textSecondary,
                  style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                  value = emailInput,
                  onValueChange = {
                    emailInput = it
                    emailError = null
                  },
                  modifier = Modifier.fillMaxWidth(),
                  label = { Text(stringResource(SecurityStrings.recoveryEmailLabel)) },
                  singleLine = true,
                )
                emailError?.let {
                  Spacer(Modifier.height(4.dp))
                  Text(
                    it,
                    color = theme.tokens.danger,
                    style = MaterialTheme.typography.bodySmall,
                  )
                }
              }
            },
          )
        }
      }

      // Bottom spacing so the last row is not flush against the screen edge or keyboard when
      // scrolled to the end.
      Spacer(Modifier.height(32.dp))
    }
  }
}

/** The security settings screen's top bar: title and back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(onBack: () -> Unit): Any = TopAppBar(
  title = { Text(stringResource(Res.string.security_title)) },
  navigationIcon = { NavigationIcon(onBack) },
  colors = AppBars.appToolbarColors(),
)

/** The security settings screen's back button. */
@Composable
fun NavigationIcon(onBack: () -> Unit): Any = IconButton(onClick = onBack) {
  // Uses the same icon and content-description resource as the back button built inline in
  // SecuritySettingsScreen.
  Icon(
    AppIcons.arrowBack,
    contentDescription = stringResource(SettingsRegistry.getActionBack()),
  )
}
