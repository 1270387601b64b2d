/*
 * Mutable, serializable boolean box whose string form is just "true" or "false".
 */
package app.core;

import java.io.Serializable;

public final class SerializableFlag implements Serializable {

    public boolean value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
