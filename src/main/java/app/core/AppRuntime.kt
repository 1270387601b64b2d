package app.core

/** Process-wide security state read by the navigation entry point. */
object AppRuntime {
    /** Set when the device check finds a compromised device (debugger or emulator). */
    @JvmField
    @Volatile
    var deviceCompromised: Boolean = false

    /** Set when the integrity check collected at least one warning. */
    @JvmField
    @Volatile
    var integrityFailed: Boolean = false

    @JvmField
    @Volatile
    var integrityFindings: List<IntegrityWarning> = emptyList()

    /** The realtime channel the navigation follows, when one is connected. */
    @JvmField
    @Volatile
    var realtime: RealtimeChannel? = null

    /** The biometric session vault, once loaded. */
    @JvmField
    @Volatile
    var vault: BiometricVault? = null
}
