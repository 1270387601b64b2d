/*
 * Abstract extension of PolicyEntryBase that declares no members of its own.
 */
package app.core;

public abstract class PolicyEntryBase2 extends PolicyEntryBase {
}
