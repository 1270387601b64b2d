/*
 * Creates an outgoing transaction for a client request, or throws RelayException.
 */
package app.core;

public interface ClientTransactionProvider {
    OutgoingTransaction getNewClientTransaction(ClientRequest clientRequest) throws RelayException;
}
