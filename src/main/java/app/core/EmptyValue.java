/*
 * Shared singleton of an AbstractPlaybackBase subclass that adds no members.
 */
package app.core;

public final class EmptyValue extends AbstractPlaybackBase {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
