package app.core;

import app.core.i94;
import app.core.kq4;
import app.core.p12;

public interface ProxyRouter {
    /**
     * Chosen for each client request and may fail with kq4, unlike getOutboundProxy.
     */
    p12 getNextHop(i94 clientRequest) throws kq4;

    p12 getOutboundProxy();
}
