package app.core

import androidx.biometric.BiometricPrompt

/**
 * The biometric prompt's callback (SwitchLambda kind 2): a success hands the result to
 * [onSucceeded], an error its code and message to [onError], and a rejected attempt calls
 * [onFailed].
 */
class PromptCallbacks(
    private val onSucceeded: (BiometricPrompt.AuthenticationResult) -> Any?,
    private val onError: (Int, CharSequence) -> Any?,
    private val onFailed: () -> Any?,
    val kind: Byte,
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSucceeded(result)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        onError(errorCode, errString)
    }

    override fun onAuthenticationFailed() {
        onFailed()
    }
}
