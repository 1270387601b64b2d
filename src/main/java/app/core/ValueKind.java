package app.core;

/**
 * A value of one kind, named by its kind number (AudioCodec.defaultKind is kind 24).
 */
public final class ValueKind {
    public final byte kind;

    public ValueKind(byte kind) {
        this.kind = kind;
    }
}
