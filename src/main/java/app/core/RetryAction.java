/*
 * A stateless marker whose instances all compare equal, share a hash built from the class name,
 * and print as Retry.
 */
package app.core;

public final class RetryAction extends DefaultStateFactory {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && RetryAction.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
