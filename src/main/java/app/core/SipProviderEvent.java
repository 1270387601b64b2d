/*
 * An event sourced from a SipProviderImpl that carries either a response or a request; each
 * constructor sets one of the two and leaves the other null.
 */
package app.core;

import android.gov.nist.javax.sip.SipProviderImpl;

import java.util.EventObject;

public final class SipProviderEvent extends EventObject {
    public SipRequestData request;
    public SipResponseData response;

    public SipProviderEvent(SipProviderImpl source, SipResponseData response) {
        super(source);
        this.response = response;
    }

    public SipProviderEvent(SipProviderImpl source, SipRequestData request) {
        super(source);
        this.request = request;
    }
}
