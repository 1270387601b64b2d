/*
 * Converts between an identity-credential PresentationSession and the BiometricPrompt.CryptoObject
 * that wraps it, so a session can be used for biometric authentication and recovered afterwards.
 */
package app.core;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.PresentationSession;

public abstract class CryptoObjects {
    public static BiometricPrompt.CryptoObject toCryptoObject(PresentationSession session) {
        return new BiometricPrompt.CryptoObject(session);
    }

    public static PresentationSession toPresentationSession(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getPresentationSession();
    }
}
