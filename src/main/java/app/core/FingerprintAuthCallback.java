/*
 * An empty subclass of FingerprintManager.AuthenticationCallback that overrides none of its
 * methods.
 */
package app.core;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
}
