/*
 * Offers one static list shared by the whole process; the abstract class itself cannot be
 * instantiated.
 */
package app.core;

import java.util.ArrayList;

public abstract class EntryRegistry {
    public static final ArrayList entries = new ArrayList();
}
