/*
 * Abstract subclass of PolicyEntryBase2 that declares no members of its own.
 */
package app.core;

public abstract class ResourceBase extends PolicyEntryBase2 {
}
