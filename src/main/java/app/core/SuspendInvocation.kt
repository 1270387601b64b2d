/*
 * Variant 0 resets the watchdog for key, any other variant declines that call, and a missing
 * manager does nothing.
 */
package app.core

internal suspend fun PermissionScopedEffect.SuspendInvocation(source: CallSource, key: String, variant: Byte) {
    val mgr = source.manager ?: return
    val callManager = mgr as CallManager
    when (variant) {
        0.toByte() -> callManager.resetWatchdog(key)
        else -> callManager.declineCall(key)
    }
}
