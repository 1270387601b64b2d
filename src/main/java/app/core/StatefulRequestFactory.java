/*
 * Serializable contract that builds SIP requests from an identifier and exposes a connection
 * state.
 */
package app.core;

import android.javax.sip.message.Request;

import java.io.Serializable;

public interface StatefulRequestFactory extends Serializable {
    public Request createRequest(String requestId) throws WrappedException;

    public ConnectionState getState();
}
