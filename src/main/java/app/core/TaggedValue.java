/*
 * Mutable holder for an int code, a long timestamp and any payload object.
 */
package app.core;

public final class TaggedValue {
    public int code;
    public long timestamp;
    public Object payload;
}
