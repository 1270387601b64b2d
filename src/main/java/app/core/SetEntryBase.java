package app.core;

import java.util.Set;

/**
 * A named set, the base of NamedSetEntry.
 */
public abstract class SetEntryBase {
    public final String name;
    public final Set set;

    public SetEntryBase(String name, Set set) {
        this.name = name;
        this.set = set;
    }
}
