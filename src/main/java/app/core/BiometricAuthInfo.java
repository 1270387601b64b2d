/*
 * Static helper that returns the authentication type reported by a BiometricPrompt authentication
 * result.
 */
package app.core;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricAuthInfo {
    public static int authenticationType(BiometricPrompt.AuthenticationResult authenticationResult) {
        return authenticationResult.getAuthenticationType();
    }
}
