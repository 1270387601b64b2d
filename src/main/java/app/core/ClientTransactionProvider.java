/*
 * Creates a SIP client transaction for a request, or throws RelayException.
 */
package app.core;

import android.javax.sip.ClientTransaction;
import android.javax.sip.message.Request;

public interface ClientTransactionProvider {
    ClientTransaction getNewClientTransaction(Request clientRequest) throws RelayException;
}
