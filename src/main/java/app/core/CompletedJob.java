/*
 * A final job state that hands back itself as its job, reports itself active and never cancelling,
 * and keeps the inherited string form.
 */
package app.core;

public final class CompletedJob extends AbstractBaseState implements JobState {
    @Override
    public final CompletedJob asJob() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelling() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
