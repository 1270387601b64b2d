/*
 * Abstract MemberReference subtype whose constructor passes receiver, owner, name, signature and
 * flags on unchanged.
 */
package app.core;

public abstract class AbstractMemberAccess extends MemberReference {
    public AbstractMemberAccess(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
