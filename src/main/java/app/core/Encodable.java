/*
 * Declares an empty interface that carries no methods or constants.
 */
package app.core;

public interface Encodable {}
