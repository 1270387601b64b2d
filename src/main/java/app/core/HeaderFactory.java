/*
 * Creates authorization and proxy-authentication header objects from a single string. createHeader
 * takes a name and value and declares ParseException.
 */
package app.core;

import java.text.ParseException;

public interface HeaderFactory {
    DigestCredentials createAuthorizationHeader(String algorithm);

    Credentials createHeader(String name, String value) throws ParseException;

    ProxyChallenge createProxyAuthenticateHeader(String authority);

    ProxyCredentials createProxyAuthorizationHeader(String algorithm);
}
