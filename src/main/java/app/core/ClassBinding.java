package app.core;

/**
 * Immutable pairing of a class with the handler assigned to it.
 */
public final class ClassBinding {

    public final ClassHandler handler;
    public final Class type;

    public ClassBinding(Class cls, ClassHandler classHandler) {
        this.handler = classHandler;
        this.type = cls;
    }
}
