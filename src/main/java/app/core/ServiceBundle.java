package app.core;

/**
 * The source, sink and options given to AudioCodec's bundle constructor, kept together as its
 * target.
 */
public final class ServiceBundle {
    public final BundleSource source;

    public final BundleSink sink;

    public final BundleOptions options;

    public ServiceBundle(BundleSource source, BundleSink sink, BundleOptions options) {
        this.source = source;
        this.sink = sink;
        this.options = options;
    }
}
