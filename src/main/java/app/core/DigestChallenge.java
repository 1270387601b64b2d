/*
 * Exposes a challenge's scheme, realm, nonce, opaque, qop and algorithm strings.
 */
package app.core;

public interface DigestChallenge extends Credentials2, Copyable5 {
    String getAlgorithm();

    String getNonce();

    String getOpaque();

    String getQop();

    String getRealm();

    String getScheme();
}
