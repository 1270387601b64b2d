package app.core

import android.content.Context
import android.os.PowerManager
import android.os.Process

/** What ResourceMonitor reads from the device: the process CPU time and the power-save mode. */
class DeviceProbe(val appContext: Context?) {
    /** CPU time this process has used, in seconds; null when it can't be read. */
    fun cpuTimeSeconds(): Double? = runCatching { Process.getElapsedCpuTime() / 1000.0 }.getOrNull()

    fun isPowerSaveMode(): Boolean =
        (appContext?.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode == true
}
