package app.core;

/**
 * A value with a text prefix: the prefix itself, its size, and a step that writes it to a sink.
 */
public interface PrefixedType {
    String getPrefix();

    int getPrefixSize();

    void writeTo(PrefixSink sink);
}
