package app.core;

import java.io.Closeable;

/**
 * Closeable source of a writable database, with write-ahead logging switchable.
 */
public interface WritableDatabaseProvider extends Closeable {
   SqlDatabase getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
