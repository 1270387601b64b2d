/*
 * Callable contract taking five arbitrary objects and returning one object.
 */
package app.core;

public interface FiveArgFunction extends kotlin.Function {

    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
