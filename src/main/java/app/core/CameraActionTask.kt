/*
 * Runs one of many small argument-free UI actions, chosen by kind, and uses the three untyped
 * slots first, second and third as that action's inputs. The secondary constructors only reorder
 * their arguments into those slots, and two of them also fix the kind, so a caller's parameter
 * order need not match the slot order a branch reads. invoke casts the slots to the types its
 * branch expects. It then works on Compose state, navigation, launchers or view models directly,
 * launches a coroutine object, or forwards the slots to LibraryLambdas.invokeStatic under a named
 * class and method. Most branches return Unit, and forwarded branches return whatever the
 * forwarded call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.Context
import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import com.welrotra.domain.model.Call
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.navigation.NavOptionsBuilder
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.internal.AwaiterQueue.Awaiter
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope

import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent

import io.ktor.http.encodeURLParameter

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.lifecycle.LifecycleRegistry

/**
 * Several small UI callbacks merged into one class; [kind] selects which one runs.
 */
class CameraActionTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : () -> Any? {

    /**
     * Swaps the first two arguments so that the scope lands in first and the platform in second,
     * which is the order kinds 5 and 6 read. The kind is passed through unchanged.
     */
    constructor(
        startDestination: AndroidNavigationPlatform,
        scope: CoroutineScope,
        navController: NavHostController,
        kind: Byte,
    ) : this(scope, startDestination, navController, kind)

    /**
     * Fixes kind 7 and stores starting, isOnHome and config in the first, second and third slots.
     */
    constructor(
        config: Call,
        starting: MutableState<*>,
        isOnHome: MutableState<*>,
    ) : this(starting, isOnHome, config, 7)

    /**
     * Fixes kind 23, with the view model in second and the observed call state in third.
     */
    constructor(
        scope: CoroutineScope,
        activeCall: State<*>,
        vm: CallViewModel,
    ) : this(scope, vm, activeCall, 23)

    /**
     * Kinds 29 and above, and negative kinds, reach the else branch. A slot holding the wrong type
     * fails at its cast before any side effect of that branch runs.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val scope = first as CoroutineScope
                val vm = second as CallViewModel
                val call = third as Call
                // Passes action kind 0 for this call, while kind 23 passes 2 to the same coroutine
                // class.
                scope.launch(
                    block = ApplyCallActionCoroutine(
                        vm,
                        call,
                        null,
                        0
                    )
                )
                Unit
            }

            1 -> {
                val context = first as Context
                val cameraLauncher = second as ActivityResultLauncher<Uri>
                val imageUri = third as MutableState<Uri?>
                // The millisecond timestamp gives each capture its own cache file, but two
                // launches within the same millisecond would reuse one name.
                val imageFile = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
                // The authority string must match a FileProvider declared for this package, or
                // getUriForFile throws before the camera opens.
                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    imageFile
                )
                // The URI is stored before launching so that the result handling can find where
                // the photo was written.
                imageUri.value = uri
                cameraLauncher.launch(uri)
                Unit
            }

            2 -> {
                val vm = first as ContactStore
                val peerId = second as String
                val onBack = third as NavHostController

                // When no contact has this id, nothing is toggled, but the back stack is still
                // popped below.
                val current = vm.getContactById(peerId)
                if (current != null) {
                    if (current.isBlocked) {
                        // The flag is looked up again inside update. If the entry has disappeared
                        // by then, the map is returned unchanged, yet onChanged still fires.
                        vm.contactsState.update { currentMap ->
                            val updated = currentMap[peerId]?.copy(isBlocked = false)
                            if (updated != null) currentMap + (peerId to updated) else currentMap
                        }
                        vm.onChanged.invoke()
                    } else {
                        vm.contactsState.update { currentMap ->
                            val updated = currentMap[peerId]?.copy(isBlocked = true)
                            if (updated != null) currentMap + (peerId to updated) else currentMap
                        }
                        vm.onChanged.invoke()
                    }
                }
                // Pops the back stack whether or not a contact was found or toggled.
                onBack.popBackStack()
                Unit
            }

            3 -> {
                val switchDestination = first as String
                val popUpToBuilder = second as AndroidNavigationPlatform
                val focusManager = third as NavHostController
                openChatRoute(
                    switchDestination,
                    popUpToBuilder,
                    focusManager
                )
                Unit
            }

            4 -> {
                val navController = first as NavHostController
                val appConfig = second as SessionExpiryInfo
                val isLoggingInState = third as MutableState<String?>
                // A blank or missing stored organisation falls back to the one the build fixes.
                val session = AppSession.prefs?.loadAccount()
                // error is reached only when the stored organisation id is missing or blank and no
                // AppConfig has been installed.
                val serverUrl = session?.orgId
                    ?.takeIf { !it.isBlank() }
                    ?: (AppConfigHolder.config
                        ?: error("AppConfig.install(...) must be called from the platform entry point before any network use")).fixedOrgId
                // The organisation name falls back independently, so a stored id can be paired
                // with the build's fixed name.
                val identityServerUrl = session?.orgName
                    ?.takeIf { !it.isBlank() }
                    ?: (AppConfigHolder.config
                        ?: error("AppConfig.install(...) must be called from the platform entry point before any network use")).fixedOrgName
                // An organisation id that is still blank after the fallback sends the user to the plain
                // login route instead of reauth.
                if (serverUrl.isBlank()) {
                    // AppConfigurator kind 20 supplies the navigation options for the plain start
                    // route.
                    navController.navigate(Routes.defaultStart(), AppConfigurator(20.toByte()) as NavOptionsBuilder.() -> Unit)
                } else {
                    // Percent-encoding keeps each value inside one path segment. For example,
                    // "a/b" becomes "a%2Fb" instead of adding a route segment.
                    val encodedUrl = serverUrl.encodeURLParameter()
                    val encodedIdentity = identityServerUrl.encodeURLParameter()
                    val reauthUrl = "login_with_id/$encodedUrl/$encodedIdentity?reauth=true"
                    // The organisation id of the expiring session is copied before navigating away.
                    isLoggingInState.value = appConfig.orgId
                    // The reauth route uses options from AppConfigurator kind 21, not the kind 20
                    // used for the plain route.
                    navController.navigate(reauthUrl, AppConfigurator(21.toByte()) as NavOptionsBuilder.() -> Unit)
                }
                Unit
            }

            5 -> {
                val startDestination = second as AndroidNavigationPlatform
                val appEntryDestination = first as CoroutineScope
                val navControllerRef = third as NavHostController
                // Kinds 5 and 6 read the same slots and make the same call.
                NavigationActions.handleExit(
                    startDestination,
                    appEntryDestination,
                    navControllerRef
                )
                Unit
            }

            6 -> {
                val startDestination = second as AndroidNavigationPlatform
                val appEntryDestination = first as CoroutineScope
                val navControllerRef = third as NavHostController
                NavigationActions.handleExit(
                    startDestination,
                    appEntryDestination,
                    navControllerRef
                )
                Unit
            }

            7 -> {
                val config = third as Call
                val starting = first as State<Boolean>
                val isOnHome = second as MutableState<Boolean>
                // While starting is true, isOnHome is left untouched. Once starting is false,
                // isOnHome mirrors config.isActive, so an inactive call sets it to false.
                if (!starting.value) {
                    isOnHome.value = config.isActive
                }
                Unit
            }

            8 -> LibraryLambdas.invokeStatic("androidx.compose.runtime.internal.AwaiterQueue", "addAwaiter\$lambda\$1",
                first as Awaiter,
                second as AwaiterQueue<*>,
                third as Ref.IntRef
            )

            9 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.relocation.BringIntoViewResponderNode", "bringIntoView\$lambda\$1",
                first as BringIntoViewResponderNode,
                second as LayoutCoordinates,
                third as () -> Any?
            )

            10 -> {
                val barcodeScanner = first as ScanSession
                val onScanned = second as (Any?) -> Any?
                val onDismiss = third as ScanDismissAction
                // An active scanner hands onScanned a ScanResultAction that wraps onDismiss, so
                // dismissal happens through that wrapper. An inactive scanner is dismissed at
                // once.
                if (barcodeScanner.isActive) {
                    onScanned(
                        ScanResultAction(
                            onDismiss,
                            1.toByte()
                        )
                    )
                } else {
                    onDismiss.dismiss()
                }
                Unit
            }

            11 -> {
                val scope = first as CoroutineScope
                val currentSearchIndex = second as MutableIntState
                val lazyListState = third as LazyListState
                // The search index is reset synchronously, before the scroll coroutine starts, so
                // readers see 0 even while the scroll is still pending.
                currentSearchIndex.intValue = 0
                scope.launch(
                    block = ScrollToItemCoroutine(
                        lazyListState,
                        null,
                        2.toByte()
                    )
                )
                Unit
            }

            12 -> {
                val photoPickerLauncher = first as AttachmentPicker?
                val selectedAttachmentUri = second as MutableState<Uri?>
                val selectedAttachmentType = third as MutableState<String?>
                // The previous picker state is reset before a new handler is installed, so an
                // earlier selection callback cannot be reused.
                if (photoPickerLauncher != null) {
                    (photoPickerLauncher as LauncherAttachmentPicker).reset()
                }
                if (photoPickerLauncher != null) {
                    val handler = AttachmentSelectionHandler(
                        selectedAttachmentUri,
                        selectedAttachmentType,
                        3.toByte()
                    )
                    val picker = photoPickerLauncher as LauncherAttachmentPicker
                    picker.onResult.value = handler
                    picker.launcher.launch("*/*")
                }
                Unit
            }

            13 -> {
                val target = first as ChatViewModel
                val json = second as String
                val peerId = third as String
                // Launching in viewModelScope ties the payload work to the view model's lifetime,
                // not to the composition.
                target.viewModelScope.launch(
                    block = ConversationPayloadCoroutine(
                        target,
                        json,
                        peerId,
                        null
                    )
                )
                Unit
            }

            14 -> {
                val msg = first as Message?
                val value = second as () -> Any?
                val mClipboard = third as ClipboardHandle
                // Only a text body can be copied. A null message, null content or null body skips
                // the copy entirely.
                val content = msg?.content as MessageContent.Text?
                val bodyText = content?.body
                if (bodyText != null) {
                    val size = bodyText.length
                    val binder = FlagSourceProvider.current()
                    val policy = SecurityPolicies.allowCopyFromMessages
                    val allowed = binder.getBoolean(policy)
                    val throwIfExceeded = binder.getBoolean(SecurityPolicies.auditClipboardEvents)
                    // A blocked copy records a COPY_BLOCKED event that names the policy and does
                    // not touch the clipboard.
                    if (!allowed) {
                        EventUploader.trackEvent("COPY_BLOCKED", "blocked", policy)
                    } else {
                        (mClipboard as AndroidClipboardHandle).setSensitiveText(bodyText)
                        // The copied length is logged only when the auditClipboardEvents flag is
                        // set, and only after a copy that was allowed.
                        if (throwIfExceeded) {
                            FeatureRouter.logCopy(size)
                        }
                    }
                }
                // value runs in every case: after a copy, after a blocked copy, or when there was
                // no text at all.
                value.invoke()
                Unit
            }

            15 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.ContextMenu_androidKt", "ContextMenuArea\$lambda\$5\$lambda\$4",
                first as CoroutineScope,
                second as MutableState<*>,
                third as TextFieldSelectionManager
            )

            16 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.ContextMenu_androidKt", "ContextMenuArea\$lambda\$15\$lambda\$14",
                first as CoroutineScope,
                second as MutableState<*>,
                third as TextFieldSelectionState
            )

            17 -> {
                val context = first as Context
                val label = second as String
                val value = third as String
                // A Toast duration of 0 is Toast.LENGTH_SHORT. This branch returns the result of
                // show() instead of an explicit Unit.
                AndroidClipboardHandle(context).copySensitive(label)
                Toast.makeText(
                    context,
                    "$value copied",
                    0
                ).show()
            }

            18 -> {
                val label = first as String
                val text = second as MutableState<String?>
                val expanded = third as MutableState<Boolean?>
                // Stores the chosen label and then closes the menu by setting expanded to false.
                text.value = label
                expanded.value = false
                Unit
            }

            19 -> {
                // onSuccess runs only when the lifecycle has reached the given state. For example,
                // if RESUMED is required and the current state is STARTED, nothing happens.
                val vm = first as LifecycleOwner
                val permissionName = second as Lifecycle.State
                val onSuccess = third as () -> Any?
                if ((vm.lifecycle as LifecycleRegistry).currentState.isAtLeast(
                        permissionName
                    )
                ) onSuccess()
                Unit
            }

            20 -> LibraryLambdas.invokeStatic("androidx.compose.material3.ExposedDropdownMenuKt", "expandable_3_2CpT8\$lambda\$25\$lambda\$24",
                first as () -> Any?,
                second as String,
                third as SoftwareKeyboardController
            )

            21 -> {
                val onSettings = first as () -> Any?
                val error = second as MutableState<String?>
                val showErrorDialog = third as MutableState<(() -> Any?)?>
                // The error text is cleared, and onSettings becomes the dialog's pending action,
                // so a non-null value signals that the dialog should show.
                error.value = null
                showErrorDialog.value = onSettings
                Unit
            }

            22 -> {
                val initialTab = first as HomeTab
                val onNavigateToInitialTab = second as (() -> Any?)?
                val selectedTab = third as MutableState<String?>
                if (initialTab != HomeTab.CHATS) {
                    selectedTab.value = "CHATS"
                } else if (onNavigateToInitialTab != null) {
                    onNavigateToInitialTab()
                }
                Unit
            }

            23 -> {
                val scope = first as CoroutineScope
                val vm = second as CallViewModel
                val activeCall = third as State<Call?>
                // The state is read once here. When no call is active, nothing is launched.
                val call = activeCall.value
                if (call != null) {
                    scope.launch(
                        block = ApplyCallActionCoroutine(
                            vm,
                            call,
                            null,
                            2
                        )
                    )
                }
                Unit
            }

            24 -> {
                val lambda = first as (Any?, Any?) -> Any?
                val session = second as DeviceSession
                val onDeleted = third as MutableState<Boolean>
                // The deleted flag is set before the callback receives the session's id and name.
                onDeleted.value = true
                lambda.invoke(
                    session.id,
                    session.name
                )
                Unit
            }

            25 -> {
                val vm = first as SessionsViewModel
                val session = second as DeviceSession
                val onNavigateBack = third as () -> Any?
                val coroutineScope = AppServices.applicationScope()
                // The application-wide scope lets termination continue after onNavigateBack leaves
                // the screen.
                coroutineScope.launch(
                    block = SessionTerminateTask(
                        vm,
                        session.id,
                        null,
                        1
                    )
                )
                onNavigateBack()
                Unit
            }

            26 -> {
                val action = first as () -> Any?
                val isTablet = second as MutableState<Boolean>
                val placeholder = third as MutableState<Boolean>
                // On a tablet, only the placeholder flag is set and action is not invoked.
                if (isTablet.value) {
                    ScreenStateHelpers.setFlag(
                        placeholder,
                        true
                    )
                } else {
                    action.invoke()
                }
                Unit
            }

            27 -> {
                val context = first as Context
                val event = second as KeyboardInfo
                val showIMEDialog = third as MutableState<String?>
                val packageName = event.id
                // Mode 0 opens the preferences as private to the app.
                val prefs = context.getSharedPreferences(
                    "sentrix_dlp",
                    0
                )
                val warned = prefs.getStringSet(
                    "warned_ime_ids",
                    emptySet()
                ) ?: emptySet()
                // Builds a new set instead of editing the one getStringSet returned. Adding an id
                // that is already present leaves the contents unchanged.
                val updated = warned + packageName
                prefs.edit().putStringSet(
                    "warned_ime_ids",
                    updated
                ).apply()
                // Records that the keyboard warning was acknowledged. The dialog is then dismissed
                // by clearing its state.
                KeyboardAudit.record(
                    event,
                    "warning_acknowledged",
                    true
                )
                showIMEDialog.value = null
                Unit
            }

            28 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.pager.LazyLayoutPagerKt", "rememberPagerItemProviderLambda\$lambda\$10\$lambda\$8",
                first as State<Int>,
                second as State<Int>,
                third as () -> Any?
            )

            else -> LibraryLambdas.invokeStatic("androidx.compose.foundation.lazy.LazyListItemProviderKt", "rememberLazyListItemProviderLambda\$lambda\$2\$lambda\$1",
                first as State<Any>,
                second as LazyListState,
                third as LazyItemScopeImpl
            )
        }
    }

}
