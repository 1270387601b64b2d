package com.welrotra.android.security

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Detects enabled accessibility services that are not whitelisted and
 * have screen-reading capabilities.
 *
 * Services are whitelisted by package name or by service id.
 */
object AccessibilityGuard {

    /**
     * One entry per flagged service. The description is the service class name, or "Unknown
     * service" when none is resolved.
     */
    data class SuspiciousService(
        val packageName: String,
        val serviceId: String,
        val description: String
    )

    /**
     * Accessibility services that are never flagged, by package name.
     */
    private val whitelistedPackages = setOf(
        "com.google.android.marvin.talkback",
        "com.samsung.accessibility",
        "com.samsung.android.accessibility.talkback",
        "com.google.android.accessibility.talkback",
        "com.android.talkback",
    )

    /**
     * Matched against the full "package/class" id. A match on the package alone is enough to skip
     * a service.
     */
    private val whitelistedServiceIds = setOf(
        "com.google.android.marvin.talkback/.TalkBackService",
        "com.samsung.accessibility/.universalswitch.UniversalSwitchService",
        "com.google.android.accessibility.talkback/com.google.android.marvin.talkback.TalkBackService",
    )

    /**
     * Scan for suspicious accessibility services.
     * Returns any enabled accessibility services NOT in the whitelist that have
     * screen reading capabilities.
     */
    fun getSuspiciousServices(context: Context): List<SuspiciousService> {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                /**
                 * With no AccessibilityManager available, nothing is reported.
                 */
                as? AccessibilityManager ?: return emptyList()

        /**
         * When accessibility is off, no service can be running, so the list stays empty.
         */
        if (!accessibilityManager.isEnabled) return emptyList()

        /**
         * FEEDBACK_ALL_MASK includes services of every feedback type, not only spoken ones.
         */
        val enabledServices = accessibilityManager
            .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)

        return enabledServices.mapNotNull { service ->
            val serviceId = service.id ?: return@mapNotNull null
            // The id has the form "package/class". For example,
            // "com.google.android.marvin.talkback/.TalkBackService" gives
            // "com.google.android.marvin.talkback". An id without "/" is used whole.
            val packageName = serviceId.substringBefore("/")

            // Whitelisting is checked before capability, so a whitelisted service is never
            // flagged, whatever it can do.
            if (isWhitelisted(packageName, serviceId)) return@mapNotNull null

            // Check if this service has screen-reading/input capabilities
            if (!hasScreenReadingCapability(service)) return@mapNotNull null

            SuspiciousService(
                packageName = packageName,
                serviceId = serviceId,
                description = service.resolveInfo?.serviceInfo?.name ?: "Unknown service"
            )
        }
    }

    /**
     * Returns true if any non-whitelisted accessibility service with
     * screen-reading capability is enabled.
     */
    fun hasSuspiciousServices(context: Context): Boolean {
        return getSuspiciousServices(context).isNotEmpty()
    }

    private fun isWhitelisted(packageName: String, serviceId: String): Boolean {
        return packageName in whitelistedPackages || serviceId in whitelistedServiceIds
    }

    private fun hasScreenReadingCapability(service: AccessibilityServiceInfo): Boolean {
        // canRetrieveWindowContent capability = screen reading
        val canRetrieveContent = (service.capabilities and
                AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT) != 0

        // Check for text changes, window content changes, or text selection changes
        val hasInteractionEvents = service.eventTypes and
                (AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED or
                 AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED or
                 AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) != 0

        // Either the content-retrieval capability or a listened-for text or content event is
        // enough to flag a service.
        return canRetrieveContent || hasInteractionEvents
    }
}
