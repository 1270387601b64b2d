package app.core;

import android.javax.sip.SipException;
import android.javax.sip.address.Hop;
import android.javax.sip.message.Request;

public interface ProxyRouter {
    /**
     * Chosen for each client request and may fail with SipException, unlike getOutboundProxy.
     */
    Hop getNextHop(Request clientRequest) throws SipException;

    Hop getOutboundProxy();
}
