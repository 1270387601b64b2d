package app.core;

/**
 * What a VideoSinkManager is built from: the Context, the Clock, the Syncer and the
 * VideoGraph.Factory kept as its render settings.
 */
public final class ServiceStopper {
    public Object context;
    public Object clock;
    public Object syncer;
    public Object renderSettings;
}
