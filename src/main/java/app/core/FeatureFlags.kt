package app.core

/** A client feature that can be switched off; [defaultEnabled] holds while no override is set. */
class FeatureFlag(val key: String, val defaultEnabled: Boolean)

/** The client's feature flags. */
object FeatureFlags {
    /** Inviting another contact into a running 1:1 call (it moves to a group call). */
    val addParticipant = FeatureFlag("add_participant", true)

    /** Setting a recovery email in the security settings. */
    val recoveryEmail = FeatureFlag("recovery_email", true)
}

/** Feature flag values that override the defaults, by flag key. */
class FlagOverrides(private val values: Map<String, Boolean>) {
    fun isEnabled(flag: FeatureFlag): Boolean = values[flag.key] ?: flag.defaultEnabled

    /** The override values by flag key. */
    fun toMap(): Map<String, Boolean> = values

    companion object {
        @Volatile
        var installed: FlagOverrides? = null

        /** The overrides in effect; null while none are installed. */
        fun current(): FlagOverrides? = installed
    }
}
