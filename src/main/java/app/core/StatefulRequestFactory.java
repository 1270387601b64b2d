/*
 * Contract that creates requests by id, which may throw WrappedException, and reports connection
 * state.
 */
package app.core;

import java.io.Serializable;

public interface StatefulRequestFactory extends Serializable {
    public ClientRequest createRequest(String requestId) throws WrappedException;

    public ConnectionState getState();
}
