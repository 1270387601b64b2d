package app.core

import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.launch

/** Routes built from values (device setup for an organisation, the sign-in route) and clipboard audit entries. */
object FeatureRouter {
    /**
     * "device_setup/{orgId}/{orgName}", with displayName and preAssignedId as query arguments when
     * given. Every part is URL-encoded, so a "/" in a name cannot split the route.
     */
    @JvmStatic
    fun buildDeviceSetupUrl(
        orgId: String,
        orgName: String,
        displayName: String? = null,
        preAssignedId: String? = null,
    ): String {
        val query = buildList {
            if (displayName != null) add("displayName=" + displayName.encodeURLParameter())
            if (preAssignedId != null) add("preAssignedId=" + preAssignedId.encodeURLParameter())
        }
        val base = "device_setup/" + orgId.encodeURLParameter() + "/" + orgName.encodeURLParameter()
        return if (query.isEmpty()) base else base + "?" + query.joinToString("&")
    }

    @JvmStatic
    fun buildLoginUrl(): String = Routes.defaultStart()

    /** Audit entry for text copied to the clipboard; only its length is recorded. */
    @JvmStatic
    fun logCopy(length: Int) = audit("COPY", "len=$length")

    /** Audit entry for a paste, allowed or blocked by policy; only the text's length is recorded. */
    @JvmStatic
    fun logPaste(length: Int, blocked: Boolean) = audit(if (blocked) "PASTE_BLOCKED" else "PASTE", "len=$length")

    // Sent in the background; without a signed-in user there is no one to record it for.
    private fun audit(type: String, detail: String) {
        val userId = ApiClient.getUserId() ?: return
        AppSession.appScope.launch { ApiClient.sendAuditEvent(type, userId, detail) }
    }
}
