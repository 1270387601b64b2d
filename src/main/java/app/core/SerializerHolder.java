package app.core;

/**
 * No members of its own. It only narrows BaseListener as a type.
 */
public interface SerializerHolder extends BaseListener {
}
