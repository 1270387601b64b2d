/*
 * Kotlin Function type with six untyped arguments and an untyped result.
 */
package app.core;

import kotlin.Function;

public interface SixArgFunction extends Function {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5);
}
