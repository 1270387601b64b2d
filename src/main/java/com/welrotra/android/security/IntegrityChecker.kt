/*
 * Runs a one-time set of tamper and environment checks and folds the results into an
 * IntegrityStatus. check calls the debugger, emulator, signature and debuggable-flag probes, then
 * reads the native RaspNative bitmask, adding one numbered IntegrityWarning per hit.
 * SecurityMonitor also calls the public debugger and emulator probes on their own. The object
 * holds no mutable state, so its methods can be called repeatedly and in any order.
 */
package com.welrotra.android.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.core.IntegrityStatus
import app.core.IntegrityWarning
import java.security.MessageDigest

object IntegrityChecker {

    /**
     * Compared case-sensitively with the lowercase %02x output in checkApkSignature, so it must
     * stay lowercase hex to ever match.
     */
    private const val EXPECTED_SIGNATURE_HASH = "9969327ed9d9e2d0b323a34539f799b0a53dc242019f715e8fe875470e298ca3"

    private val emulatorFingerprints = listOf(
        "generic", "unknown", "google_sdk", "Emulator", "Android SDK built for x86",
        "Genymotion", "goldfish", "ranchu", "vbox86p"
    )

    private val emulatorModels = listOf(
        "sdk", "google_sdk", "Emulator", "Android SDK built for x86", "Android SDK built for x86_64"
    )

    fun check(context: Context): IntegrityStatus {
        val warnings = arrayListOf<IntegrityWarning>()

        if (isDebuggerAttached()) {
            warnings.add(IntegrityWarning(1))
        }

        if (isRunningOnEmulator()) {
            warnings.add(IntegrityWarning(2))
        }

        // checkApkSignature yields at most one warning (codes 3 to 6), so signature problems add a
        // single entry.
        checkApkSignature(context)?.let { warnings.add(it) }

        if (isDebuggable(context)) {
            warnings.add(IntegrityWarning(7))
        }

        checkInstallSource(context)

        // Native RASP checks
        if (!RaspNative.isLoaded) {
            warnings.add(IntegrityWarning(8))
        }
        // If the library did not load, checkThreats throws an Error that runCatching catches, and
        // the mask defaults to 0, so code 8 is then the only native-layer warning.
        val raspResult = runCatching { RaspNative.checkThreats() }
        val threatBitmask = raspResult.getOrDefault(0)

        // Bits are tested independently, so a mask of 0x09 adds both code 9 and code 12.
        if (threatBitmask and RaspNative.THREAT_FRIDA != 0) {
            warnings.add(IntegrityWarning(9))
        }
        if (threatBitmask and RaspNative.THREAT_XPOSED != 0) {
            warnings.add(IntegrityWarning(10))
        }
        if (threatBitmask and RaspNative.THREAT_PROCESS != 0) {
            warnings.add(IntegrityWarning(11))
        }
        if (threatBitmask and RaspNative.THREAT_DEBUGGER != 0) {
            warnings.add(IntegrityWarning(12))
        }
        if (threatBitmask and RaspNative.THREAT_HOOK != 0) {
            warnings.add(IntegrityWarning(13))
        }

        // The flag comes only from the list, so any single warning, including code 5 or 8, marks
        // the status.
        return IntegrityStatus(
            warnings,
            warnings.isNotEmpty()
        )
    }

    fun isDebuggerAttached(): Boolean {
        return android.os.Debug.isDebuggerConnected() || android.os.Debug.waitingForDebugger()
    }

    /**
     * Stops at the first matching Build field; each helper lowercases both sides and does
     * substring search, so a MODEL of "Android SDK built for x86_64" already matches "sdk".
     */
    fun isRunningOnEmulator(): Boolean {
        return checkBuildFingerprint() || checkBuildModel() ||
            checkBuildHardware() || checkBuildProduct()
    }

    private fun checkBuildFingerprint(): Boolean {
        val fingerprint = Build.FINGERPRINT.lowercase()
        return emulatorFingerprints.any { fingerprint.contains(it.lowercase()) }
    }

    private fun checkBuildModel(): Boolean {
        val model = Build.MODEL.lowercase()
        return emulatorModels.any { model.contains(it.lowercase()) }
    }

    private fun checkBuildHardware(): Boolean {
        val hardware = Build.HARDWARE.lowercase()
        return hardware.contains("goldfish") || hardware.contains("ranchu") ||
            hardware.contains("vbox86")
    }

    private fun checkBuildProduct(): Boolean {
        val product = Build.PRODUCT.lowercase()
        return product.contains("sdk") || product.contains("emulator") ||
            product.contains("simulator")
    }

    /**
     * Returns null on a hash match, otherwise one warning: 3 with no signatures, 4 with both
     * hashes on mismatch, 5 when EXPECTED_SIGNATURE_HASH is empty, 6 with the exception message on
     * any failure.
     */
    private fun checkApkSignature(context: Context): IntegrityWarning? {
        return try {
            // API 28 and later read signingInfo, using apkContentsSigners when there are several
            // signers and the certificate history otherwise; older releases use the deprecated
            // signatures field.
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val signingInfo = packageInfo.signingInfo
                when {
                    signingInfo != null && signingInfo.hasMultipleSigners() -> signingInfo.apkContentsSigners
                    signingInfo != null -> signingInfo.signingCertificateHistory
                    else -> null
                }
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures
            }

            if (signatures.isNullOrEmpty()) {
                return IntegrityWarning(3)
            }

            val digest = MessageDigest.getInstance("SHA-256")
            // Only the first entry's encoded certificate bytes are hashed; any later signers are
            // not compared.
            val hash = digest.digest(signatures.first().toByteArray())
            // Each signed Byte becomes two lowercase hex digits (for example, -1 becomes "ff"),
            // giving a 64-character string.
            val hexHash = hash.joinToString("") { "%02x".format(it) }

            if (EXPECTED_SIGNATURE_HASH.isNotEmpty() && hexHash != EXPECTED_SIGNATURE_HASH) {
                return IntegrityWarning(
                    4,
                    "expected=$EXPECTED_SIGNATURE_HASH, actual=$hexHash"
                )
            }

            if (EXPECTED_SIGNATURE_HASH.isEmpty()) {
                return IntegrityWarning(5)
            }

            null
        } catch (e: Exception) {
            IntegrityWarning(
                6,
                e.message ?: ""
            )
        }
    }

    private fun isDebuggable(context: Context): Boolean {
        return (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    /**
     * Returns null when no installer is recorded, when the installer is com.android.vending, or
     * when the lookup fails; otherwise it returns a message naming the installer.
     */
    private fun checkInstallSource(context: Context): String? {
        return try {
            val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName)
                    .installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }

            when {
                installer == null -> null
                installer == "com.android.vending" -> null
                else -> "App installed from unexpected source: $installer"
            }
        } catch (e: Exception) {
            null
        }
    }
}
