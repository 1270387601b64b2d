/*
 * Declares an empty abstract subtype of HolderBase that adds no members.
 */
package app.core;

public abstract class BaseHolder extends HolderBase {
}
