package app.core

import org.jetbrains.compose.resources.StringResource

/** The title of each integrity threat ([IntegrityWarning.threat], 1 to 14), from [StringResources]. */
object IntegrityFindings {
    fun title(threat: Int): StringResource {
        val text = when (threat) {
            1 -> StringResources.integrityDebuggerAttached
            2 -> StringResources.integrityEmulator
            3 -> StringResources.integritySignatureMissing
            4 -> StringResources.integritySignatureMismatch
            5 -> StringResources.integritySignatureNotConfigured
            6 -> StringResources.integritySignatureUnverifiable
            7 -> StringResources.integrityDebuggableBuild
            8 -> StringResources.integrityRaspUnavailable
            9 -> StringResources.integrityFrida
            10 -> StringResources.integrityXposed
            11 -> StringResources.integrityAttackProcess
            12 -> StringResources.integrityNativeDebugger
            13 -> StringResources.integrityHookTrampoline
            14 -> StringResources.integrityJailbroken
            // Any other code has no title of its own.
            else -> return SecurityStrings.integrityWarning
        }
        return text.value as StringResource
    }
}
