/*
 * A checked exception that carries only a message.
 */
package app.core;

public final class SetupException extends Exception {
    public SetupException(String str) {
        super(str);
    }
}
