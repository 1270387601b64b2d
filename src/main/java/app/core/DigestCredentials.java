/*
 * Declares a SIP header with parameters that carries digest credentials. It reads the nonce,
 * client nonce, realm, response, username and URI, and sets these along with the algorithm, opaque
 * value, qop and an integer nonce count.
 */
package app.core;

import android.javax.sip.header.Header;
import android.javax.sip.header.Parameters;

public interface DigestCredentials extends Parameters, Header {
    String getCNonce();

    String getNonce();

    String getRealm();

    String getResponse();

    SipUri getURI();

    String getUsername();

    void setAlgorithm(String str);

    void setCNonce(String str);

    void setNonce(String str);

    void setNonceCount(int i);

    void setOpaque(String str);

    void setQop(String str);

    void setRealm(String str);

    void setResponse(String str);

    void setUsername(String str);
}
