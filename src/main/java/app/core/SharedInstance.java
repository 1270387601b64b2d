package app.core;

/**
 * The object SharedInstances creates once for the whole process.
 */
public final class SharedInstance {
}
