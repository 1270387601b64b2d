/*
 * Carries one SIP message from a SipProviderImpl source as a standard EventObject. Each
 * constructor sets only the request or only the response, so the other field starts as null.
 */
package app.core;

import android.gov.nist.javax.sip.SipProviderImpl;
import android.gov.nist.javax.sip.message.SIPRequest;
import android.gov.nist.javax.sip.message.SIPResponse;

import java.util.EventObject;

public final class SipProviderEvent extends EventObject {
    public SIPRequest request;
    public SIPResponse response;

    public SipProviderEvent(SipProviderImpl source, SIPResponse response) {
        super(source);
        this.response = response;
    }

    public SipProviderEvent(SipProviderImpl source, SIPRequest request) {
        super(source);
        this.request = request;
    }
}
