/*
 * Serializable call configuration whose ICE server entries use the annotation's custom serializer.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CallsConfigResponse(
  val iceServers: List<@Serializable(with = com.welrotra.network.`IceServerEntry$$serializer`::class) IceServerConfig>, val ttlSeconds: Long, val expiresAt: Long
)
