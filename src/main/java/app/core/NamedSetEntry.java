/*
 * SetEntryBase with an added string tag; the first string and the set go to the base.
 */
package app.core;

import java.util.Set;

public final class NamedSetEntry extends SetEntryBase {
    public final String tag;

    public NamedSetEntry(String str, String str2, Set set) {
        super(str, set);
        this.tag = str2;
    }
}
