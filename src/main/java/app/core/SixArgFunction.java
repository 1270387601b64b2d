package app.core;

/**
 * Takes six untyped arguments; any casting is left to the implementation.
 */
public interface SixArgFunction extends ComposableContent {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5);
}
