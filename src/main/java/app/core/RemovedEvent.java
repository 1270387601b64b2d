/*
 * Wraps a removed item. toString renders it as Removed[item], using the item's own text form.
 */
package app.core;

public final class RemovedEvent {
    public final AbstractBaseState item;

    public RemovedEvent(AbstractBaseState item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
