package app.core

import android.content.Context

/** This device's profile, handed to ApiClient through [DeviceProfileHooks]. */
class DeviceProfile(private val context: Context)
