package com.welrotra.android.security

import android.content.Context
import android.os.Build
import java.io.File

/** Root check used by SecurityMonitor: test-keys builds and su binaries on the usual paths. */
object RootDetector {

    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/data/local/xbin/su",
        "/data/local/bin/su", "/system/sd/xbin/su"
    )

    fun isRooted(context: Context): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        return suPaths.any { File(it).exists() }
    }
}
