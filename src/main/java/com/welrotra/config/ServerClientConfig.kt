@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.config

import app.core.SignInMethods
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Client configuration the server hands out: sign-in methods, an optional pinned organisation,
 * the telemetry switch and download links. The fields are those ServerClientConfigSerializer
 * defines; only signIn is required. signIn is app.core.SignInMethods, a method is app.core.SignInMethod.
 */
class ServerClientConfig(
    val signIn: SignInMethods,
    val org: PinnedOrg? = null,
    val telemetryEnabled: Boolean = false,
    val links: Links = Links(),
) {
    /** Deserialization constructor: bit n of [seen] is set when element n was read. */
    constructor(seen: Int, signIn: SignInMethods?, org: PinnedOrg?, telemetryEnabled: Boolean, links: Links?) : this(
        signIn ?: throwMissingFieldException(seen, 1, ServerClientConfigSerializer.descriptor).let { error("signIn") },
        if (seen and 2 == 0) null else org,
        if (seen and 4 == 0) false else telemetryEnabled,
        if (seen and 8 == 0 || links == null) Links() else links,
    )

    companion object {
        /** Writes the elements; optional ones only when they differ from their defaults. */
        fun write(self: ServerClientConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, ServerClientConfigSignInSerializer, self.signIn)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.org != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, ServerClientConfigPinnedOrgSerializer, self.org)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.telemetryEnabled) {
                output.encodeBooleanElement(serialDesc, 2, self.telemetryEnabled)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.links != Links()) {
                output.encodeSerializableElement(serialDesc, 3, ServerClientConfigLinksSerializer, self.links)
            }
        }
    }

    /** The organisation this server pins clients to. */
    data class PinnedOrg(val orgId: String, val orgName: String, val orgCode: String) {
        constructor(seen: Int, orgId: String?, orgName: String?, orgCode: String?) : this(
            if (seen and 7 != 7) throwMissingFieldException(seen, 7, ServerClientConfigPinnedOrgSerializer.descriptor).let { error("org") } else orgId!!,
            orgName!!,
            orgCode!!,
        )

        companion object {
            fun write(self: PinnedOrg, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                output.encodeStringElement(serialDesc, 0, self.orgId)
                output.encodeStringElement(serialDesc, 1, self.orgName)
                output.encodeStringElement(serialDesc, 2, self.orgCode)
            }
        }
    }

    /** Download links for the clients. */
    data class Links(val download: String = "", val iosTestflight: String = "") {
        constructor(seen: Int, download: String?, iosTestflight: String?) : this(
            if (seen and 1 == 0 || download == null) "" else download,
            if (seen and 2 == 0 || iosTestflight == null) "" else iosTestflight,
        )

        companion object {
            fun write(self: Links, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                if (output.shouldEncodeElementDefault(serialDesc, 0) || self.download != "") {
                    output.encodeStringElement(serialDesc, 0, self.download)
                }
                if (output.shouldEncodeElementDefault(serialDesc, 1) || self.iosTestflight != "") {
                    output.encodeStringElement(serialDesc, 1, self.iosTestflight)
                }
            }
        }
    }
}
