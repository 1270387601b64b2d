package app.core;

/**
 * A media stream's seek map: whether it can seek, the points around a time, and its duration.
 */
public interface TimeSource {
    boolean isAvailable();

    EndpointPair getEndpoints(long time);

    long getDuration();
}
