/*
 * Holds one raw, initially empty ArrayList in a final field.
 */
package app.core;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items = new ArrayList();
}
