/*
 * Deletes the database files when the platform reports corruption, working through a
 * FrameworkSQLiteDatabase wrapper kept in the shared holder. If the database is still open, it
 * reads the attached database list, then closes the database. A finally block then deletes each
 * attached file, or the main path if the list could not be read, even when close throws. A
 * database that is already closed has only its main path deleted.
 */
package app.core;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.IOException;

/**
 * Deletes the database files when corruption is reported, closing the
 * database first if it is still open.
 */
public final class CorruptionHandler implements DatabaseErrorHandler {

    /**
     * Shared slot for the wrapper: onCorruption reuses the wrapper stored here and replaces it
     * when it wraps some other database.
     */
    public final Adapter holder;

    public CorruptionHandler(DatabaseCallback handler, Adapter holder) {
        this.holder = holder;
    }

    @Override
    public void onCorruption(SQLiteDatabase sqLiteDatabase) {
        FrameworkSQLiteDatabase dbRef = (FrameworkSQLiteDatabase) this.holder.value;
        // A missing wrapper, or one around a different database, is replaced, so the checks below
        // act on the database that was reported.
        if (dbRef == null || !dbRef.isDelegate(sqLiteDatabase)) {
            this.holder.value = dbRef = new FrameworkSQLiteDatabase(sqLiteDatabase);
        }
        if (dbRef.isOpen()) {
            Iterable<Pair<String, String>> attachedDbs = null;
            try {
                try {
                    // The attached list must be read while the database is still open. A
                    // SQLiteException leaves it null, and the finally block then deletes only the
                    // main path.
                    attachedDbs = dbRef.getAttachedDbs();
                } catch (SQLiteException ignored) {
                }
                try {
                    // close() may throw an undeclared IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    dbRef.close();
                } catch (IOException ignored) {
                }
            } finally {
                if (attachedDbs != null) {
                    for (Pair<String, String> p : attachedDbs) {
                        DatabaseCallback.deleteDatabaseFile((String) p.second);
                    }
                } else {
                    String p = dbRef.getPath();
                    if (p != null) {
                        DatabaseCallback.deleteDatabaseFile(p);
                    }
                }
            }
            return;
        }
        // Delete corrupt database file
        final String path = dbRef.getPath();
        // With a null path there is no file to delete, so nothing is removed.
        if (path != null) {
            DatabaseCallback.deleteDatabaseFile(path);
        }
    }
}
