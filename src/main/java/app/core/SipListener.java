/*
 * Callback interface for SIP stack events. An implementer receives dialog and transaction ends, IO
 * errors, incoming requests, responses and timeouts, each through its own method.
 */
package app.core;

import android.javax.sip.DialogTerminatedEvent;
import android.javax.sip.IOExceptionEvent;
import android.javax.sip.RequestEvent;
import android.javax.sip.ResponseEvent;
import android.javax.sip.TransactionTerminatedEvent;

import java.util.EventListener;

public interface SipListener extends EventListener {
    void processDialogTerminated(DialogTerminatedEvent event);

    void processIOException(IOExceptionEvent event);

    void processRequest(RequestEvent event);

    void processResponse(ResponseEvent event);

    /**
     * Timeouts arrive as a SipProviderEvent, not as a dedicated timeout event type.
     */
    void processTimeout(SipProviderEvent event);

    void processTransactionTerminated(TransactionTerminatedEvent event);
}
