/*
 * Wraps a pending continuation in a BiometricAuthCallback for BiometricPrompt, and takes the
 * CryptoObject out of an authentication result.
 */
package app.core;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricCallbackFactory {
    public static BiometricPrompt.AuthenticationCallback createAuthenticationCallback(
            ContentBase pendingContinuation) {
        return new BiometricAuthCallback(pendingContinuation);
    }

    public static BiometricPrompt.CryptoObject extractCryptoObject(
            BiometricPrompt.AuthenticationResult authResult) {
        return authResult.getCryptoObject();
    }
}
