/*
 * Pairs a mutable name with a fixed, growable list of untyped items.
 */
package app.core;

import java.util.ArrayList;

public final class NamedList {
    public String name;
    public final ArrayList items = new ArrayList();
}
