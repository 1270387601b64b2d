package app.core;

/**
 * A marker key for styled spans: StyleKey keeps one for span starts and one for span ends, told
 * apart by kind.
 */
public final class KeyType {
    public final byte kind;

    public KeyType(byte kind) {
        this.kind = kind;
    }
}
