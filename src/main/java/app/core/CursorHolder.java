package app.core;

import android.database.Cursor;

/**
 * A query's cursor as a row mapper receives it; the mapper reads the current row from cursor.
 */
public final class CursorHolder {
    public final Cursor cursor;

    public CursorHolder(Cursor cursor) {
        this.cursor = cursor;
    }
}
