package app.core;

/**
 * What a ClassBinding pairs with its type. No caller asks anything of it yet.
 */
public interface ClassHandler {
}
