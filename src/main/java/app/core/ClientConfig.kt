/*
 * Optional overrides of the build config, serialized with kotlinx.serialization. applyTo merges
 * them over a base config and returns a new AppBuildConfig; the base itself is not changed.
 */
package app.core

import kotlinx.serialization.Serializable

/**
 * Client config stored under "client_config.v1" in the "client_config" preferences and applied
 * over the build config. Fields left null keep the build config's value.
 */
@Serializable
data class ClientConfig(
    val serverUrl: String? = null,
    val serverHost: String? = null,
    val certPinPrimary: String? = null,
    val certPinBackup: String? = null,
    val callStunUrl: String? = null,
    val telemetryEnabled: Boolean? = null,
    val skipSecurityChecks: Boolean = false,
) {
    /**
     * Arguments are positional, so their order must match AppBuildConfig's constructor. Only the
     * six nullable fields are read here, and skipSecurityChecks is not. The elvis takes the base
     * only on null, so telemetryEnabled = false still turns telemetry off over a base of true.
     */
    fun applyTo(base: AppBuildConfig): AppBuildConfig = AppBuildConfig(
        serverUrl ?: base.serverUrl,
        serverHost ?: base.serverHost,
        certPinPrimary ?: base.certPinPrimary,
        certPinBackup ?: base.certPinBackup,
        base.isDebug,
        base.appVersionCode,
        base.appVersionName,
        base.isUiTest,
        base.allowEmulator,
        callStunUrl ?: base.callStunUrl,
        base.callTurnUrl,
        base.callTurnUser,
        base.callTurnPassword,
        base.fixedOrgId,
        base.fixedOrgName,
        base.fixedOrgCode,
        base.ssoOnly,
        base.ssoScheme,
        base.ssoPrimary,
        base.appDisplayName,
        base.flavorId,
        telemetryEnabled ?: base.telemetryEnabled,
        base.telemetryInDebug,
        base.locationMonitoring,
    )
}
