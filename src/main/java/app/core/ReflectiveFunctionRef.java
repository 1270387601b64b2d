package app.core;

/**
 * The first constructor makes an unbound reference with NO_RECEIVER. The second binds the given
 * receiver.
 */
public class ReflectiveFunctionRef extends FunctionReferenceBase {
    public ReflectiveFunctionRef(int i, Class klass, String simpleName, String name, int i2) {
        super(i, ReceiverConstants.NO_RECEIVER, klass, simpleName, name, i2);
    }

    public ReflectiveFunctionRef(int i, Object receiver, Class klass, String simpleName, String name, int i2) {
        super(i, receiver, klass, simpleName, name, i2);
    }
}
