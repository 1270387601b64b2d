/*
 * Receives biometric prompt outcomes and publishes them into a BiometricState reached through the
 * listener's reference, with each kind of outcome going to its own lazily created LiveValue. The
 * error, failure and success handlers first check that the reference still yields a state whose
 * awaitingResult is set. Errors are also dropped while confirmingCredential is set. Success also
 * works out an authentication type from the platform level before posting.
 */
package app.core;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import java.lang.ref.Reference;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Must be a ViewModelCallbackListener, because every handler casts it; any other
     * implementation throws ClassCastException on the first callback.
     */
    public final AuthenticationListener owner;

    public BiometricAuthCallback(AuthenticationListener listener) {
        this.owner = listener;
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        Reference reference = ((ViewModelCallbackListener) this.owner).ref;
        if (reference.get() != null && !((BiometricState) reference.get()).confirmingCredential && ((BiometricState) reference.get()).awaitingResult) {
            BiometricState state = (BiometricState) reference.get();
            IdTextPair error = new IdTextPair(i, charSequence);
            LiveValue errorEvents = state.errorEvents;
            // The error stream is created on first use and stored back, so later errors reach the
            // same LiveValue and its observers.
            if (errorEvents == null) {
                errorEvents = new LiveValue();
                state.errorEvents = errorEvents;
            }
            BiometricState.updateValue(errorEvents, error);
        }
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationFailed() {
        Reference reference = ((ViewModelCallbackListener) this.owner).ref;
        if (reference.get() != null && ((BiometricState) reference.get()).awaitingResult) {
            BiometricState state = (BiometricState) reference.get();
            LiveValue failureEvents = state.failureEvents;
            if (failureEvents == null) {
                failureEvents = new LiveValue();
                state.failureEvents = failureEvents;
            }
            // Failures carry no detail, so every rejected attempt posts Boolean.TRUE.
            BiometricState.updateValue(failureEvents, Boolean.TRUE);
        }
    }

    /**
     * Help messages are dropped, and nothing is posted for them.
     */
    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        int authenticationType;
        BiometricPrompt.CryptoObject cryptoObject = null;
        if (authenticationResult != null) {
            // Unwraps the crypto object, which the posted result carries.
            cryptoObject = BiometricCallbackFactory.extractCryptoObject(authenticationResult);
            if (cryptoObject != null && CryptoObjectReader.getCipher(cryptoObject) == null && CryptoObjectReader.getMac(cryptoObject) == null && CryptoObjectReader.getSignature(cryptoObject) == null) {
                int sdk = Build.VERSION.SDK_INT;
                if ((sdk < 30 || IdentityCredentialReader.getIdentityCredential(cryptoObject) == null) && sdk >= 33) {
                    PresentationSessionReader.getPresentationSession(cryptoObject);
                }
            }
        }
        // The type comes from the result only at SDK 30 and above, or is -1 if the result is null;
        // SDK 29 yields -1 and older levels use 2. For example, at SDK 29 the type starts as -1
        // and is later replaced by the state's inferred value.
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            authenticationType = authenticationResult != null ? BiometricAuthInfo.authenticationType(authenticationResult) : -1;
        } else if (i == 29) {
            authenticationType = -1;
        } else {
            authenticationType = 2;
        }
        AuthResult result = new AuthResult(cryptoObject, authenticationType);
        Reference reference = ((ViewModelCallbackListener) this.owner).ref;
        if (reference.get() != null && ((BiometricState) reference.get()).awaitingResult) {
            // A -1 means the platform gave no type, so the result is rebuilt with the state's
            // inferAuthenticationType while keeping the same crypto object.
            if (authenticationType == -1) {
                result = new AuthResult(cryptoObject, ((BiometricState) reference.get()).inferAuthenticationType());
            }
            BiometricState state = (BiometricState) reference.get();
            LiveValue resultEvents = state.resultEvents;
            if (resultEvents == null) {
                resultEvents = new LiveValue();
                state.resultEvents = resultEvents;
            }
            BiometricState.updateValue(resultEvents, result);
        }
    }
}
