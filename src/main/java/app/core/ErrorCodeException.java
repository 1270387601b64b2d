/*
 * Checked exception that carries a numeric code next to its message.
 */
package app.core;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int i, String str) {
        super(str);
        this.code = i;
    }
}
