/*
 * Closeable source of a writable SupportSQLiteDatabase that can also toggle write-ahead logging.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface WritableDatabaseProvider extends Closeable {
   SupportSQLiteDatabase getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
