package app.core;

/**
 * Base of the work constraint controllers: holder tracks one device value, and the subclass says
 * whether a value keeps work from running and which constraint type it reports.
 */
public abstract class ConstraintController {
    public final ListenableValueHolder holder;

    public ConstraintController(ListenableValueHolder holder) {
        this.holder = holder;
    }

    public abstract int constraintType();

    public abstract boolean isConstrained(Object value);
}
