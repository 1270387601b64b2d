/*
 * Runs a repeating background sweep on Dispatchers.IO that looks for debuggers, root, Frida,
 * Xposed, emulators, user CA certificates and configured HTTP proxies. start launches one loop in
 * the caller's scope, and stop cancels it. Each pass forwards proxy findings to onProxyWarning,
 * updates lastThreatDetected, and calls EmergencyWipe.execute when any other threat appears in a
 * non-debuggable build. appContext, set by start, is the context the emulator and Xposed probes
 * read, so those probes are cut short until start has run.
 */
package com.welrotra.android.security

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.net.InetSocketAddress
import java.net.Socket
import java.security.KeyStore

object SecurityMonitor {

    private const val TAG = "SecurityMonitor"
    /**
     * Serves as both the initial wait and the gap after each pass, so a slow pass (for example, a
     * 500 ms port probe) lengthens the cycle.
     */
    private const val CHECK_INTERVAL_MS = 5000L

    /**
     * Invoked on the IO worker thread once per proxy finding on every pass, so the same message
     * repeats each cycle while the condition lasts; callers must switch threads before touching
     * UI.
     */
    @Volatile
    var onProxyWarning: ((String) -> Unit)? = null

    /**
     * Reflects only the latest pass; proxy findings never set it.
     */
    @Volatile
    var lastThreatDetected: Boolean = false
        private set

    private var appContext: Context? = null
    private var monitorJob: Job? = null

    /**
     * If a loop is already active, the call returns before appContext is replaced.
     */
    fun start(context: Context, scope: CoroutineScope) {
        if (monitorJob?.isActive == true) return
        appContext = context.applicationContext
        // The loop lives in the caller's scope, so cancelling that scope ends it too, and the next
        // start then launches a fresh loop.
        monitorJob = scope.launch(Dispatchers.IO) {
            // Nothing is checked during the first interval.
            delay(CHECK_INTERVAL_MS)
            while (isActive) {
                try {
                    runSecurityChecks(context.applicationContext)
                } catch (e: Exception) {
                    // Security monitor should never crash
                }
                delay(CHECK_INTERVAL_MS)
            }
        }
    }

    /**
     * runSecurityChecks does not suspend, so a pass that is already running completes, and the
     * loop exits at its next delay.
     */
    fun stop() {
        monitorJob?.cancel()
        monitorJob = null
    }

    /**
     * Proxy findings are only reported; any entry in threats sets lastThreatDetected and can
     * trigger the wipe.
     */
    private fun runSecurityChecks(context: Context) {
        val threats = mutableListOf<String>()
        val proxyWarnings = mutableListOf<String>()

        // 1. Debugger attached
        if (IntegrityChecker.isDebuggerAttached()) {
            threats.add("Debugger attached to process")
        }

        // 2. Root detection
        if (RootDetector.isRooted(context)) {
            threats.add("Device is rooted")
        }

        // 3. Frida detection
        if (isFridaDetected()) {
            threats.add("Frida instrumentation framework detected")
        }

        // 4. Xposed detection
        if (isXposedDetected()) {
            threats.add("Xposed framework detected")
        }

        // 5. Emulator detection
        if (isEmulatorDetected()) {
            threats.add("Running on emulator")
        }

        // 6. Proxy detection (MitM)
        if (hasUserInstalledCaCertificates()) {
            proxyWarnings.add("User-installed CA certificates detected — potential MITM proxy")
        }

        val configuredProxy = getConfiguredProxy(context)
        if (configuredProxy != null) {
            proxyWarnings.add("HTTP proxy detected: $configuredProxy")
        }

        // Report proxy warnings
        for (warning in proxyWarnings) {
            onProxyWarning?.invoke(warning)
        }

        // Handle threats
        if (threats.isNotEmpty()) {
            lastThreatDetected = true
            for (threat in threats) {
            }

            // Only wipe if not in debug mode
            val isDebug = try {
                (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: Exception) {
                false
            }

            // If reading the flag fails, the build counts as non-debuggable and the wipe still
            // runs.
            if (!isDebug) {
                EmergencyWipe.execute(context)
            }
        } else {
            lastThreatDetected = false
        }
    }

    /**
     * Extends IntegrityChecker.isRunningOnEmulator with more Build fields, QEMU device files,
     * BlueStacks packages and the operator name, returning true at the first hit.
     */
    private fun isEmulatorDetected(): Boolean {
        // Check IntegrityChecker first
        if (IntegrityChecker.isRunningOnEmulator()) return true

        // Build properties with known emulator values
        val buildProperties = listOf(
            Build.BOARD to listOf("goldfish", "unknown"),
            Build.BRAND to listOf("generic", "generic_x86", "generic_x86_64"),
            Build.DEVICE to listOf("generic", "generic_x86", "generic_x86_64", "vbox86p"),
            Build.MANUFACTURER to listOf("Genymotion", "unknown")
        )
        // Case-insensitive substring match per field, so a BRAND of "generic_x86" already matches
        // "generic".
        for ((value, candidates) in buildProperties) {
            val lower = value.lowercase()
            if (candidates.any { lower.contains(it.lowercase()) }) return true
        }

        // Additional emulator-specific checks
        val knownEmulatorFiles = listOf(
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace"
        )
        for (path in knownEmulatorFiles) {
            if (File(path).exists()) return true
        }

        // Check for BlueStacks-specific packages
        try {
            // Without a context from start, the package and telephony checks are skipped and the
            // method returns false.
            val ctx = appContext ?: return false
            val pm = ctx.packageManager
            val bluestacksPackages = listOf(
                "com.bluestacks.settings",
                "com.bluestacks.appmart",
                "com.bluestacks.BstCommandProcessor"
            )
            // getPackageInfo throws for an absent package, so a call that returns means the
            // package is installed.
            for (pkg in bluestacksPackages) {
                try {
                    pm.getPackageInfo(pkg, 0)
                    return true
                } catch (e: Exception) {
                    // Not found, continue
                }
            }
        } catch (e: Exception) {
            // Ignore
        }

        // Check the network operator name
        try {
            val tm = appContext?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val network = tm?.networkOperatorName?.lowercase() ?: ""
            if (network == "android") return true
        } catch (e: Exception) {
            // Ignore
        }

        return false
    }

    /**
     * Scans this process's memory map line by line, returning on the first line that contains
     * "frida" or "gadget" in any case, then falls back to a local TCP probe.
     */
    private fun isFridaDetected(): Boolean {
        // Check /proc/self/maps for frida libraries
        try {
            val mapsFile = File("/proc/self/maps")
            if (mapsFile.exists() && mapsFile.canRead()) {
                BufferedReader(FileReader(mapsFile)).use { reader ->
                    var line: String? = reader.readLine()
                    while (line != null) {
                        val lower = line.lowercase()
                        if (lower.contains("frida") || lower.contains("gadget")) {
                            return true
                        }
                        line = reader.readLine()
                    }
                }
            }
        } catch (e: Exception) {
            // Ignore
        }

        // Check for Frida default port (27042)
        try {
            // A connect that completes within the 500 ms timeout counts as detection, whatever
            // service is listening; refusal or timeout lands in the catch.
            val socket = Socket()
            socket.connect(InetSocketAddress("127.0.0.1", 27042), 500)
            socket.close()
            return true
        } catch (e: Exception) {
            // Port not open
        }

        return false
    }

    private fun isXposedDetected(): Boolean {
        val ctx = appContext ?: return false

        // 1. Check for Xposed Installer package
        val pm = ctx.packageManager
        val xposedPackages = listOf(
            "de.robv.android.xposed.installer",
            "com.solohsu.android.edxp.manager",
            "org.meowcat.edxposed.manager",
            "io.github.lsposed.manager"
        )
        for (pkg in xposedPackages) {
            try {
                pm.getPackageInfo(pkg, 0)
                return true
            } catch (e: Exception) {
                // Not found
            }
        }

        // 2. Check the current stack trace for Xposed classes
        try {
            // Only the frames of the IO worker thread running this pass are inspected.
            val stackTrace = Thread.currentThread().stackTrace
            for (element in stackTrace) {
                if (element.className.contains("de.robv.android.xposed") ||
                    element.className.contains("EdHooker") ||
                    element.className.contains("LSPosed")) {
                    return true
                }
            }
        } catch (e: Exception) {
            // Ignore
        }

        return false
    }

    /**
     * Aliases in AndroidCAStore carry a "user:" prefix for user-added certificates; any failure
     * counts as none installed.
     */
    private fun hasUserInstalledCaCertificates(): Boolean {
        return try {
            val ks = KeyStore.getInstance("AndroidCAStore")
            ks.load(null)
            val aliases = ks.aliases()
            while (aliases.hasMoreElements()) {
                val alias = aliases.nextElement()
                if (alias.startsWith("user:")) {
                    return true
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The JVM properties take priority; the active network's LinkProperties are queried only when
     * http.proxyHost is null or blank. A host set without http.proxyPort is reported as host:?.
     */
    private fun getConfiguredProxy(context: Context): String? {
        return try {
            val proxyHost = System.getProperty("http.proxyHost")
            val proxyPort = System.getProperty("http.proxyPort")
            if (proxyHost != null && !proxyHost.isBlank()) {
                "$proxyHost:${proxyPort ?: "?"}"
            } else {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val network = cm?.activeNetwork
                val linkProps = cm?.getLinkProperties(network)
                val httpProxy = linkProps?.httpProxy
                if (httpProxy != null && !httpProxy.host.isNullOrBlank()) {
                    "${httpProxy.host}:${httpProxy.port}"
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // A failure in either lookup is reported as no proxy.
            null
        }
    }

}
