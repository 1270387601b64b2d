/*
 * Builds a setup screen that lists background permissions and device-maker settings as numbered
 * steps, each with a button that opens the matching system settings screen. OemRestrictionScreen
 * builds the step list once. The three system steps are added only if they were not granted at
 * that moment. A maker step is added for every known maker group, and any step is dropped if no
 * activity answers its intent. DeviceInfo picks the maker and the first intent that resolves. A
 * Boolean list, one entry per step and starting false, drives each row's icon, its "Granted" note
 * and its button, and the Done button stays disabled until every entry is true.
 */
@file:JvmName("OemRestrictionScreenKt")
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * onAction does nothing by default; it is only handed to ScreenBody, which wires it into the Done
 * button's click handler.
 */
@Composable
fun OemRestrictionScreen(
    onAction: () -> Unit = {}
) {
    val palette = ThemeLocals.palette.current
    val context = LocalContext.current

    // remember has no keys, so the list is built once while this composable stays in the
    // composition. A permission granted later does not remove its step from the list.
    val providers = remember {
        // The maker group decides which vendor step, if any, is appended after the system steps.
        val target = DeviceInfo.detectManufacturer()
        // Each step's intent comes from resolveIntent, which falls back to its last candidate even
        // when that does not resolve. The trailing filter drops such steps. For example, a Xiaomi
        // step whose two component names and app-details intent all have no handler is removed.
        buildList<StepItem> {
            val packageName = context.packageName

            // The cast assumes the power service exists. The same check is repeated in the step's
            // own isGranted lambda so it can run again later.
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as android.os.PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                // The candidates are tried in order: the direct request for this package, the
                // general optimization list, and this app's details page, which is also the
                // fallback.
                val intent = DeviceInfo.resolveIntent(
                    context,
                    listOf(
                        Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                            .setData(Uri.parse("package:$packageName")),
                        Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS),
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.parse("package:$packageName"))
                    )
                )
                // isGranted takes a Context argument instead of capturing this one, so a caller
                // can re-check it with whatever context it holds.
                add(
                    StepItem(
                        title = "Disable Battery Optimization",
                        description = "Required to receive calls when the app is closed. Allow SENTRIX to run in the background without being stopped by battery optimization.",
                        intent = intent,
                        isGranted = { ctx: Context ->
                            (ctx.getSystemService(Context.POWER_SERVICE) as android.os.PowerManager)
                                .isIgnoringBatteryOptimizations(ctx.packageName)
                        }
                    )
                )
            }

            // canUseFullScreenIntent already returns true below Android 14, so the version test
            // only matters for keeping the Android 14 settings action off older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !DeviceInfo.canUseFullScreenIntent(context)) {
                val intent = DeviceInfo.resolveIntent(
                    context,
                    listOf(
                        Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
                            .setData(Uri.parse("package:$packageName")),
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.parse("package:$packageName"))
                    )
                )
                add(
                    StepItem(
                        title = "Allow Full-Screen Notifications",
                        description = "Required to show incoming calls over the lock screen and when the app is closed.",
                        intent = intent,
                        isGranted = { ctx: Context ->
                            DeviceInfo.canUseFullScreenIntent(ctx)
                        }
                    )
                )
            }

            // The step is shown only while the overlay permission is missing. It falls back to the
            // app details page when the overlay settings screen does not resolve.
            if (!Settings.canDrawOverlays(context)) {
                val intent = DeviceInfo.resolveIntent(
                    context,
                    listOf(
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                            .setData(Uri.parse("package:$packageName")),
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.parse("package:$packageName"))
                    )
                )
                add(
                    StepItem(
                        title = "Allow Display Over Other Apps",
                        description = "Required to show incoming calls on top of the lock screen or other apps.",
                        intent = intent,
                        isGranted = { ctx: Context ->
                            Settings.canDrawOverlays(ctx)
                        }
                    )
                )
            }

            // Vendor steps are built with the positional constructor and leave isGranted null.
            // SAMSUNG and OTHER add no step at all.
            when (target) {
                // The Xiaomi group tries two security-center component names for its autostart
                // screen, then this app's details page.
                Manufacturer.XIAOMI -> {
                    val intent = DeviceInfo.resolveIntent(
                        context,
                        listOf(
                            Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
                            Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.securitycenter.autostart.AutoStartManagementActivity")),
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:$packageName"))
                        )
                    )
                    add(
                        StepItem(
                            "Enable Auto-start",
                            "Allow SENTRIX to start automatically so you can receive calls and messages.",
                            intent
                        )
                    )
                }
                // The OPPO group tries four vendor components in order before falling back to app
                // details.
                Manufacturer.OPPO -> {
                    val intent = DeviceInfo.resolveIntent(
                        context,
                        listOf(
                            Intent().setComponent(ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity")),
                            Intent().setComponent(ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startupapp.StartupAppListActivity")),
                            Intent().setComponent(ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")),
                            Intent().setComponent(ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity")),
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:$packageName"))
                        )
                    )
                    add(
                        StepItem(
                            "Enable Auto-start",
                            "Allow SENTRIX to start automatically so you can receive calls and messages.",
                            intent
                        )
                    )
                }
                // The VIVO group tries two background-startup components, then app details.
                Manufacturer.VIVO -> {
                    val intent = DeviceInfo.resolveIntent(
                        context,
                        listOf(
                            Intent().setComponent(ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")),
                            Intent().setComponent(ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")),
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:$packageName"))
                        )
                    )
                    add(
                        StepItem(
                            "Allow Background Activity",
                            "Allow SENTRIX to run in the background so you can receive calls and messages.",
                            intent
                        )
                    )
                }
                // The HUAWEI group tries two system-manager components, then app details.
                Manufacturer.HUAWEI -> {
                    val intent = DeviceInfo.resolveIntent(
                        context,
                        listOf(
                            Intent().setComponent(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
                            Intent().setComponent(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity")),
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:$packageName"))
                        )
                    )
                    add(
                        StepItem(
                            "Add to Protected Apps",
                            "Protect SENTRIX from being stopped when the screen is off.",
                            intent
                        )
                    )
                }
                // The TECNO_INFINIX group tries three components across two vendor packages, then
                // app details.
                Manufacturer.TECNO_INFINIX -> {
                    val intent = DeviceInfo.resolveIntent(
                        context,
                        listOf(
                            Intent().setComponent(ComponentName("com.transsion.phonemanager", "com.transsion.phonemanager.PowerManagerActivity")),
                            Intent().setComponent(ComponentName("com.transsion.phonemanager", "com.transsion.phonemanager.permission.AppPermissionActivity")),
                            Intent().setComponent(ComponentName("com.transsion.hubcore", "com.transsion.hubcore.autolaunch.AutoLaunchManagerActivity")),
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:$packageName"))
                        )
                    )
                    add(
                        StepItem(
                            "Power Saving Exemption",
                            "Exempt SENTRIX from power saving so it can receive calls when the screen is off.",
                            intent
                        )
                    )
                }
                Manufacturer.SAMSUNG, Manufacturer.OTHER -> {
                    // No vendor-specific settings screen
                }
            }
        }.filter { context.packageManager.queryIntentActivities(it.intent, 0).isNotEmpty() }
    }
    // There is one entry per step, in the same order, so grantedStates[i] belongs to providers[i].
    // Both lists are remembered without keys, so their sizes stay matched.
    val grantedStates = remember { mutableStateListOf(*Array(providers.size) { false }) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is rebuilt if providers, context or lifecycleOwner changes. It receives the
    // same grantedStates list that the rows and the Done button read.
    val observer = remember(providers, context, lifecycleOwner) {
        ComposeLambda2(lifecycleOwner, providers, context, grantedStates, 11)
    }
    // The effect is keyed only on lifecycleOwner, so it is disposed and set up again when the
    // owner changes.
    DisposableEffect(lifecycleOwner, observer as DisposableEffectScope.() -> DisposableEffectResult)

    // The launcher has to be registered during composition, before the effect below can call
    // launch on it.
    val notifLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = remember { MultiFunction(19) } as (Map<String, Boolean>) -> Unit
    )
    // This is remembered on context and the launcher, so the block captures the launcher currently
    // registered.
    val permissionRequest: suspend CoroutineScope.() -> Unit = remember(context, notifLauncher) {
        { requestNotificationPermission(notifLauncher, context) }
    }
    // Unit is the only key, so the request runs once when the screen enters the composition and
    // not again on recomposition.
    LaunchedEffect(Unit, permissionRequest)

    // For example, [true, false] gives false and keeps Done disabled. all on an empty list is
    // true, so when no step survives the Done button is enabled at once.
    val allChecked = grantedStates.all { it }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        // Only this list and the state list reach the body. The rows read each entry themselves.
        ScreenBody(providers, context, onAction, allChecked, palette, grantedStates)
    }
}

/**
 * This is one step: a list item with its status icon, a numbered title and a description, plus a
 * settings button while the step is pending.
 */
@Composable
private fun StepRow(index: Int, item: StepItem, isGranted: Boolean, onAction: () -> Unit) {
    val palette = ThemeLocals.palette.current
    Column {
        ListItem(
        modifier = Modifier.defaultMinSize(minHeight = 56.dp),
        leadingContent = { StepIconContent(isGranted, palette) },
        headlineContent = { StepTitleText(index, item) },
        supportingContent = { StepDescriptionText(isGranted, item) },
        trailingContent = null
    )
        // Granted steps show no button, so the row shrinks to the list item alone.
        if (!isGranted) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 72.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // onAction is whatever the caller passes. From StepListContent it starts the
                // step's intent.
                Button(
                    onClick = onAction,
                    shape = AppTheme.cornerShape,
                    content = ButtonContentLambda.content
                )
            }
        }
    }
}

@Composable
fun DoneButtonLabel(allChecked: Boolean) {
    // The label tells the user why the Done button is disabled while any step is pending.
    Text(
        text = if (allChecked) "Done" else "Complete all steps to continue",
        fontWeight = FontWeight.SemiBold
    )
}

@Composable
fun StepTitleText(index: Int, item: StepItem) {
    // index is shown as given. StepListContent passes a 1-based number.
    Text("Step $index: ${item.title}", fontWeight = FontWeight.SemiBold)
}

@Composable
private fun StepDescriptionText(isGranted: Boolean, item: StepItem) {
    // A granted step keeps its description and adds a blank line and a check mark, for example
    // "Required to ...\n\n✓ Granted".
    Text(
        if (isGranted) "${item.description}\n\n✓ Granted" else item.description
    )
}

/**
 * This lays out the header, the scrolling step list and the Done button in one column. The state
 * is computed by OemRestrictionScreen and passed in.
 */
@Composable
fun ScreenBody(
    providers: List<StepItem>,
    context: Context,
    onAction: () -> Unit,
    allChecked: Boolean,
    palette: AppPalette,
    grantedStates: SnapshotStateList<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A tile holding the header icon, followed by a 12 dp gap before the title.
                SettingsIconTile(AppIcons.headerIcon, palette.tokens.iconTileColor)
                Spacer(Modifier.width(12.dp))
                Text(
                    text = "Background Permissions",
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(12.dp))
            Text(
                text = "SENTRIX needs to run in the background to receive calls and messages. Please complete these steps so your device doesn't stop the app.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The section header sits between the intro text and the step rows.
        SettingsSectionHeader("Required Steps")
        // weight(1f) gives the list the height left over after the header and the button, so the
        // Done button stays at the bottom. The content is remembered on providers and context
        // only. Changes to grantedStates still update the rows because each row reads its entry
        // inside the item content.
        LazyColumn(
            modifier = Modifier.weight(1f),
            content = remember(providers, context) { StepListContent(providers, grantedStates, context) }
        )
        // The click handler comes from DispatchTask with context and onAction and is remembered on
        // both. The button can only be pressed once allChecked is true.
        Button(
            onClick = remember(context, onAction) { DispatchTask(context, onAction, 20) } as () -> Unit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .heightIn(min = 52.dp),
            enabled = allChecked,
            shape = AppTheme.cornerShape
        ) {
            // The label text switches with the same allChecked flag that enables the button.
            DoneButtonLabel(allChecked)
        }
    }
}

@Composable
private fun StepIconContent(isGranted: Boolean, palette: AppPalette) {
    // Both the icon and its tint follow isGranted, so a step changes look together with its
    // description.
    Icon(
        imageVector = if (isGranted) AppIcons.grantedIcon else AppIcons.pendingIcon.value,
        contentDescription = null,
        tint = if (isGranted) palette.tokens.grantedColor else palette.tokens.pendingColor
    )
}

@Composable
fun StepRowWithChangedFlags(index: Int, item: StepItem, isGranted: Boolean, onAction: () -> Unit) {
    // This forwards all arguments unchanged to StepRow.
    StepRow(index, item, isGranted, onAction)
}

/** One step of the guide: the settings screen [intent] opens, and how to tell it is done. */
data class StepItem(
    val title: String,
    val description: String,
    val intent: Intent,
    val isGranted: ((Context) -> Boolean)? = null,
)

/** Device makers whose own background or autostart settings the guide knows. */
enum class Manufacturer { XIAOMI, OPPO, VIVO, HUAWEI, TECNO_INFINIX, SAMSUNG, OTHER }

/**
 * Stateless helpers that read Build values, the package manager and system services. The step
 * builder uses them to decide which steps to show and which intent each one opens.
 */
object DeviceInfo {
    /** The maker of this device, from Build.MANUFACTURER (sub-brands folded into their group). */
    fun detectManufacturer(): Manufacturer =
        when (Build.MANUFACTURER.orEmpty().lowercase()) {
            "xiaomi", "redmi", "poco" -> Manufacturer.XIAOMI
            "oppo", "realme", "oneplus" -> Manufacturer.OPPO
            "vivo", "iqoo" -> Manufacturer.VIVO
            "huawei", "honor" -> Manufacturer.HUAWEI
            "tecno", "infinix", "itel" -> Manufacturer.TECNO_INFINIX
            "samsung" -> Manufacturer.SAMSUNG
            else -> Manufacturer.OTHER
        }

    /** The first candidate that an installed activity answers; the last one when none does. */
    fun resolveIntent(context: Context, candidates: List<Intent>): Intent =
        candidates.firstOrNull { context.packageManager.queryIntentActivities(it, 0).isNotEmpty() } ?: candidates.last()

    /** Whether incoming calls may show full-screen (always true before Android 14). */
    fun canUseFullScreenIntent(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
            context.getSystemService(android.app.NotificationManager::class.java)?.canUseFullScreenIntent() == true
}

/** The step rows: the button of a row opens the step's settings screen. */
private class StepListContent(
    private val providers: List<StepItem>,
    private val grantedStates: SnapshotStateList<Boolean>,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The displayed number is one higher than the list index. For example, the third step
        // shows "Step 3" and reads grantedStates[2]. Its button starts the intent chosen when the
        // list was built.
        scope.itemsIndexed(providers) { index, item ->
            StepRowWithChangedFlags(index + 1, item, grantedStates[index]) { context.startActivity(item.intent) }
        }
    }
}

/** Label of a step's button. */
object ButtonContentLambda {
    /**
     * This is the shared label lambda that every step's button passes as its content.
     */
    val content: @Composable RowScope.() -> Unit = { Text("Open Settings") }

    /**
     * This extension just invokes the same lambda in the given RowScope; its result is Unit,
     * returned as Any.
     */
    @JvmStatic
    @Composable
    fun RowScope.content(): Any = ButtonContentLambda.content.invoke(this)
}

/** Asks once for the notification permission (Android 13+) when it is not granted yet. */
private fun requestNotificationPermission(launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>, context: Context) {
    // POST_NOTIFICATIONS is a runtime permission only from Android 13. The self-check means the
    // dialog is launched only when the permission is still missing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED
    ) {
        // The outcome is delivered to the onResult handler registered with the launcher, not
        // returned here.
        launcher.launch(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))
    }
}
