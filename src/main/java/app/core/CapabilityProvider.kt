package app.core

/**
 * Features that can be turned on for the app; ComposeLambda2 kind 6 asks for QUICK_ACTION, the group
 * chat selection bar for DELETE_MESSAGES.
 */
enum class Capability { QUICK_ACTION, DELETE_MESSAGES }

/** The capabilities in effect at one moment. */
class CapabilitySnapshot(private val capabilities: Set<Capability>) {
    fun has(capability: Capability): Boolean = capability in capabilities
}

/** Holds the current capability snapshot; null (nothing turned on) until one is set. */
object CapabilityProvider {
    @Volatile var snapshot: CapabilitySnapshot? = null

    fun current(): CapabilitySnapshot? = snapshot
}

/** Whether [capability] may be used under this policy: only a snapshot that is set and lacks it refuses. */
fun PolicyBundle.allows(capability: Capability): Boolean = CapabilityProvider.current()?.has(capability) ?: true
