/*
 * Kotlin function reference with two constructors that differ only in the receiver. The first
 * passes CallableReference.NO_RECEIVER, giving an unbound reference; the second binds the given
 * receiver.
 */
package app.core;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class ReflectiveFunctionRef extends FunctionReference {
    public ReflectiveFunctionRef(int i, Class klass, String simpleName, String name, int i2) {
        super(i, CallableReference.NO_RECEIVER, klass, simpleName, name, i2);
    }

    public ReflectiveFunctionRef(int i, Object receiver, Class klass, String simpleName, String name, int i2) {
        super(i, receiver, klass, simpleName, name, i2);
    }
}
