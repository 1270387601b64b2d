package app.core

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * The chat's permission request for recording: [permissionLauncher] asks for a permission and
 * [pendingAction] holds what runs once the grant arrives.
 */
class MediaPicker(
    @JvmField val context: Context,
    @JvmField val pendingAction: MutableState<Any?>,
    @JvmField val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : MarkerInterface
