/*
 * Mutable float holder whose toString prints only the number.
 */
package app.core;

import java.io.Serializable;

public final class FloatValue implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
