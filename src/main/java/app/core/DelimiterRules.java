/*
 * Holds two shared adapters, built once at class load, that differ only in their separator
 * character, plus mutable per-instance count, item list and mode fields.
 */
package app.core;

import java.util.ArrayList;

public final class DelimiterRules {
    public static final PlatformAdapter colonSeparated;
    public static final PlatformAdapter starSeparated;
    public int count;
    public final ArrayList items = new ArrayList();
    public byte mode = 0;

    static {
        // Both stores get the same byte argument 13, so the separator is the only difference
        // between the two adapters.
        CharSeparator colonSeparator = new CharSeparator(':');
        colonSeparated = new PlatformAdapter(new IdStore(colonSeparator, (byte) 13));
        CharSeparator starSeparator = new CharSeparator('*');
        starSeparated = new PlatformAdapter(new IdStore(starSeparator, (byte) 13));
    }
}
