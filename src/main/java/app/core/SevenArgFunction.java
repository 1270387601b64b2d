/*
 * A Kotlin Function type taking seven untyped arguments and returning an untyped result.
 */
package app.core;

public interface SevenArgFunction extends kotlin.Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
