package app.core;

/**
 * A client of a bound service as AudioCodec's connection listener sees it: a successful connection
 * asks the client for its remote service with its state; a failed one goes to the adapter's
 * handler.
 */
public abstract class ConnectionClient {
    public PlatformAdapter adapter;

    public Object state;

    public abstract void dispatch(Object accessor, Object state);
}
