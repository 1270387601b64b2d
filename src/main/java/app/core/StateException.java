/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package app.core;

import android.util.AndroidRuntimeException;

public final class StateException extends AndroidRuntimeException {
    public StateException(String str) {
        super(str);
    }
}
