package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the fingerprint offer after PIN setup, read by name; each is the shared resource of its key (Res).
object BiometricStrings {
    @JvmField
    val biometricTitle: Lazy<StringResource> = lazy { Res.string.biometric_offer_title }
    @JvmField
    val biometricHint: Lazy<StringResource> = lazy { Res.string.biometric_offer_hint }
    @JvmField
    val biometricEnable: Lazy<StringResource> = lazy { Res.string.biometric_offer_enable }
    @JvmField
    val biometricSkip: Lazy<StringResource> = lazy { Res.string.biometric_offer_skip }
}
