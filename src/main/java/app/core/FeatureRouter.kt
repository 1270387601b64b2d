package app.core

import io.ktor.http.encodeURLParameter

/** Routes built from values: device setup for an organisation, and the sign-in route. */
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
}
