/*
 * toString returns the payload's name and throws when payload is null.
 */
package app.core;

public final class TitledItem {
    public DecodeRequest payload;
    public Result2 label;

    public final String toString() {
        return this.payload.name;
    }
}
