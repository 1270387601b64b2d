package app.core;

/**
 * A key in its serialized form (PrefixedKey is one), as a KeyPrimitiveFactory reads it to build a
 * primitive. Declares no members of its own.
 */
public interface KeyDefinition {
}
