package app.core;

/**
 * Where a PrefixedType writes its prefix. OutputPrefixType writes nothing, so no member is
 * called on it yet.
 */
public interface PrefixSink {
}
