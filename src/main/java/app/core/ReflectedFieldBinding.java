/*
 * Abstract Kotlin property reference passing receiver, owner, name, signature and flags straight
 * to PropertyReference.
 */
package app.core;

public abstract class ReflectedFieldBinding extends kotlin.jvm.internal.PropertyReference {
   public ReflectedFieldBinding(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
