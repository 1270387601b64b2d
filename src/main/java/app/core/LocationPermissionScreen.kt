package app.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

/**
 * Requests `ACCESS_FINE_LOCATION` / `ACCESS_COARSE_LOCATION` first, then
 * background location as a *separate* step on Android 10+.
 *
 * The background step sends the user to the app's details page in system
 * settings via `ACTION_APPLICATION_DETAILS_SETTINGS`, where they can switch
 * "Allow only while using the app" → "Allow all the time".
 *
 * When every needed permission is already granted, [onContinue] is called
 * straight away.
 */
@Composable
fun LocationPermissionScreen(
    onContinue: () -> Unit = {},
) {
    val context = LocalContext.current
    // ACCESS_BACKGROUND_LOCATION exists as a separate grant only from API 29, so the background
    // step is gated on this.
    val isQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    // Step 0 = "requesting foreground". Step 1 = "requesting background".
    // Step 2 = "done".
    val stepState = remember {
        // Computed once per entry into composition, since remember has no keys. Either fine or
        // coarse counts as foreground granted. Below Q, foreground alone means done because there
        // is no separate background permission.
        mutableStateOf(
            when {
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_COARSE_LOCATION,
                    ) == PackageManager.PERMISSION_GRANTED -> {
                    if (isQOrLater && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        ContextCompat.checkSelfPermission(
                            context, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                        ) != PackageManager.PERMISSION_GRANTED
                    ) 1 else 2
                }
                else -> 0
            },
        )
    }
    var step by stepState

    // onContinue runs from an effect rather than inline, so recompositions don't call it again.
    // The early return is stable because nothing here moves step back from 2.
    if (step == 2) {
        LaunchedEffect(Unit) { onContinue() }
        return
    }

    // The grant map is ignored; only the background permission is re-read. On Q+ a denied
    // foreground request therefore still advances to step 1, and below Q every outcome goes to
    // step 2.
    val foregroundLauncher = rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
    ) { _ ->
        // After the foreground round finishes, advance to step 1
        // (background) on Q+ while it is still missing, otherwise
        // to step 2 (done).
        step = if (isQOrLater &&
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) 1 else 2
    }

    // The settings page reports nothing back, so step becomes 2 whether or not the user switched
    // to "Allow all the time".
    val backgroundSettingsLauncher = rememberLauncherForActivityResult(
        OpenSettingsContract(),
    ) {
        // We can't observe the result of the settings page, so
        // just bump to done.
        step = 2
    }

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        locationPermissionContent(foregroundLauncher, backgroundSettingsLauncher, stepState)
    }
}

@Composable
private fun RationaleStep(
    title: String,
    body: String,
    buttonLabel: String,
    onAllow: () -> Unit,
    onNotNow: () -> Unit,
) {
    val palette = ThemeLocals.palette.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            SettingsIconTile(
                icon = Icons.Outlined.LocationOn,
                tint = palette.tokens.accent,
            )
            Spacer(Modifier.width(12.dp))
            Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(16.dp))
        Text(
            body,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            "You can change this later from your device's app settings.",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // Takes the leftover height so the buttons sit at the bottom of the screen.
        Spacer(Modifier.weight(1f))
        Button(
            onClick = onAllow,
            modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp),
            shape = RoundedCornerShape(24.dp),
        ) {
            Text(buttonLabel, fontWeight = FontWeight.SemiBold)
        }
        TextButton(
            onClick = onNotNow,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Not Now")
        }
    }
}

/**
 * Opens the app's details page in system settings, where the user
 * can switch the location permission class to "Allow all the time".
 *
 * Returns `Unit` from `result` — there's no way to know *what* the
 * user did inside the settings page.
 */
private class OpenSettingsContract :
    androidx.activity.result.contract.ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: android.content.Context, input: Unit): android.content.Intent {
        return android.content.Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        ).apply {
            // The "package" URI scopes the details page to this app rather than the general app
            // list.
            data = android.net.Uri.fromParts("package", context.packageName, null)
        }
    }
    /**
     * The result code and intent are ignored; callers only learn that the settings page was
     * closed.
     */
    override fun parseResult(resultCode: Int, intent: android.content.Intent?) = Unit
}

/** The permission steps: rationale for foreground location, then for "Allow all the time". */
@Composable
fun locationPermissionContent(
    foregroundLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>,
    backgroundSettingsLauncher: androidx.activity.result.ActivityResultLauncher<Unit>,
    stepState: androidx.compose.runtime.MutableState<Int>,
) {
        // Fine and coarse are requested together so the user can choose approximate location and
        // still clear the foreground step.
        val onAllowForeground = {
            foregroundLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
            )
        }
        // The contract takes no input, so Unit is the only argument.
        val onAllowBackground = {
            // Jump straight to the Settings page where the
            // app's location permission row lives. The user
            // must switch "Allow only while using the app"
            // → "Allow all the time".
            backgroundSettingsLauncher.launch(Unit)
        }
        // Step 2 returned earlier, so the else branch only ever shows step 1.
        when (stepState.value) {
            0 -> RationaleStep(
                title = "Location Access",
                body = "Your organization uses Location Monitoring to track this device's " +
                    "location against an administrator-configured reference point, for " +
                    "accountability and safety. This requires access to this device's " +
                    "location.",
                buttonLabel = "Allow Location Access",
                onAllow = onAllowForeground,
                onNotNow = { stepState.value = 2 },
            )
            else -> RationaleStep(
                title = "Background Location",
                body = "To keep reporting location while SENTRIX is minimized or closed, " +
                    "Android requires a separate \"Allow all the time\" permission. " +
                    "Without it, location is only reported while the app is open.",
                buttonLabel = "Allow All The Time",
                onAllow = onAllowBackground,
                onNotNow = { stepState.value = 2 },
            )
        }
}
