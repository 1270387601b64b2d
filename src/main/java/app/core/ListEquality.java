/*
 * Single-method contract for comparing two ArrayLists for the same items.
 */
package app.core;

import java.util.ArrayList;

public interface ListEquality {
   boolean sameItems(ArrayList first, ArrayList second);
}
