/*
 * Forwards every TimeSource call to a wrapped source so that subclasses can override only the
 * methods they change.
 */
package app.core;

public abstract class DelegatingWrapper implements TimeSource {
    /**
     * Must be non-null, since every forwarded call dereferences it.
     */
    public final TimeSource delegate;

    public DelegatingWrapper(TimeSource timeSource) {
        this.delegate = timeSource;
    }

    @Override
    public final boolean isAvailable() {
        return this.delegate.isAvailable();
    }

    /**
     * Not final, unlike isAvailable, so subclasses may replace the endpoint and duration lookups.
     */
    @Override
    public EndpointPair getEndpoints(long time) {
        return this.delegate.getEndpoints(time);
    }

    @Override
    public long getDuration() {
        return this.delegate.getDuration();
    }
}
