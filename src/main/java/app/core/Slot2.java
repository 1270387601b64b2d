/*
 * Mutable holder pairing an int index with a SubstituteLogger target.
 */
package app.core;

public final class Slot2 {
    public int index;
    public org.slf4j.helpers.SubstituteLogger target;
}
