/*
 * An interface for building SIP headers. One method builds a generic header from a name and a
 * value and may throw ParseException. The others each build an authorization, proxy-authenticate
 * or proxy-authorization header from a single string.
 */
package app.core;

import android.javax.sip.header.AuthorizationHeader;
import android.javax.sip.header.Header;
import android.javax.sip.header.ProxyAuthenticateHeader;
import android.javax.sip.header.ProxyAuthorizationHeader;

import java.text.ParseException;

public interface HeaderFactory {
    AuthorizationHeader createAuthorizationHeader(String algorithm);

    Header createHeader(String name, String value) throws ParseException;

    ProxyAuthenticateHeader createProxyAuthenticateHeader(String authority);

    ProxyAuthorizationHeader createProxyAuthorizationHeader(String algorithm);
}
