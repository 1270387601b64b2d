package app.core;

/**
 * Root of the chain of static helper classes PolicyEntryBase2, ResourceBase and FloatLiteralChecker.
 */
public abstract class PolicyEntryBase {
}
