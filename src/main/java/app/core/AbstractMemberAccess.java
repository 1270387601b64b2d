package app.core;

public abstract class AbstractMemberAccess extends kotlin.jvm.internal.PropertyReference0 {
    public AbstractMemberAccess(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
