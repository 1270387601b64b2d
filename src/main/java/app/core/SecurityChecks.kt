package app.core

/** The security state the window controller reads. */
object SecurityChecks {
    /** True once the device check or the integrity check has found a problem. */
    fun isCompromised(): Boolean = AppRuntime.deviceCompromised || AppRuntime.integrityFailed

    /** True when the policy asks to keep screen content from being captured. */
    fun isPolicyBlocked(policies: PolicyBundle): Boolean =
        policies.getBoolean(SecurityPolicies.screenshotPrevention)

    /** Records a security event under the "screen" category. */
    fun logEvent(event: String) {
        EventUploader.trackEvent(event, "screen")
    }
}
